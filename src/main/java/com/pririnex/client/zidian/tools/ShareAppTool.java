/*
 * Captures a screenshot file through ImageService.应用截图 from ProductManager's activity. It puts
 * that file's path and the R.string.app_share text into a ShareDialogFragment and shows the dialog
 * with a fade.
 */
package com.pririnex.client.zidian.tools;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;

import com.pririnex.client.service.ImageService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.lib.sns.fragment.ShareDialogFragment;
import com.pririnex.tools.CoverItem;

import java.io.File;
import java.io.IOException;

public class ShareAppTool extends CoverItem {
    

	@Override
	public boolean 执行(Context context,Object tag) {
		ShareDialogFragment sup1 = new ShareDialogFragment();
		try {
			File file = ImageService.应用截图(ProductManager.getActivity(),"shared",true);
			sup1.setText(context.getString(R.string.app_share));
			// The dialog gets the image as an absolute path string, not as the File object.
			sup1.setImage(file.getAbsolutePath());

			FragmentTransaction ft = ProductManager.getFragmentManager()
					.beginTransaction();
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			sup1.show(ft, "分享面板");

		} catch (IOException e) {

			// If the capture throws IOException, the stack trace is printed and no dialog is
			// shown, but 执行 still returns the base result below.
			e.printStackTrace();
		}
		return super.执行(context,tag);
	}

	@Override
	public String get名称() {

		return "分享应用";
	}

}
