package com.pririnex.client.services;

import com.db4o.Db4oEmbedded;
import com.db4o.ObjectContainer;
import com.pririnex.tools.ExtService;
import com.pririnex.tools.词库资源;

import java.io.File;

/**
 * Opens and enables the database files of the word-bank resources kept in the product folder.
 */
public class 产品服务 {
	ProductManager manager;

	public 产品服务(ProductManager manager) {
		this.manager = manager;
	}

	/**
	 * The resource's database, or null when its file is not in the product folder.
	 */
	public ObjectContainer 验证数据库(词库资源 resource) {
		if (resource.get资源文件() == null)
			return null;
		File file = new File(manager.getProductDir(), resource.get资源文件());
		if (!file.exists())
			return null;
		// Each call opens the file anew. In db4o the container has to be closed before the same
		// file can be opened again.
		return Db4oEmbedded.openFile(Db4oEmbedded.newConfiguration(), file.getAbsolutePath());
	}

	/**
	 * Marks the resource active (the state the word-bank service looks for) and keeps it.
	 */
	public void 启用数据库(词库资源 resource) {
		resource.set状态(ExtService.状态_已激活);
		// The state is kept in the product database, not in the resource's own file.
		manager.getProductDB().store(resource);
		manager.getProductDB().commit();
	}
}
