package com.pririnex.client.fragments;

import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.tools.TagGroupChatTool;
import com.pririnex.tools.道具;

import java.util.List;

/**
 * Only the item source differs from the base panel; items come from the TagGroupChatTool class
 * instead of CoverItem.
 */
public class 参与面板 extends 工具面板 {

	@Override
	protected List<道具> getList() {
		ProductManager service = ProductManager.getService(getActivity());
		return service.get道具(TagGroupChatTool.class);
	}
}
