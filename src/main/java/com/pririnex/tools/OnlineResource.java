/*
 * Extends ExtService with download data: a URL, an image address, the archive's name, size and
 * file list, a version, a resource state and an end time. from() reads the image and download
 * keys, then lets ExtService parse the shared ones. toString adds the formatted remaining time,
 * the URL and the archive name to the parent's text.
 */
package com.pririnex.tools;

import com.pririnex.client.core.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineResource extends ExtService {
	/**
	 * Values for 资源状态, kept apart from the inherited activation status.
	 */
	public static final int 状态_未下载 = 0;
	public static final int 状态_正在下载 = 1;
	public static final int 状态_已下载 = 2;
	public static final int 状态_正在解压 = 3;
	public static final int 状态_已解压 = 4;
	
	String 下载地址;
	List<String> 文件列表;//压缩包内文件；
	String 资源文件;//压缩包的文件名；
	long 资源文件大小;//压缩包的大小；
	int 版本号;
	String 图片;//图片地址


	int 结束时间 = -1;
	
	public int get结束时间() {
		return 结束时间;
	}
	public void set结束时间(int 结束时间) {
		this.结束时间 = 结束时间;
	}
	
	/**
	 * image and download are set before super.from runs, so they stay set even when a missing
	 * title or text makes it throw.
	 */
	@Override
	public void from(JSONObject obj) throws JSONException {
		if(obj.has("image")){
			set图片(obj.getString("image"));
		}
		if(obj.has("download")){
			set下载地址(obj.getString("download"));
		}
		super.from(obj);
	}
	
	@Override
	public String toString() {
		return super.toString() + Utils.format(get结束时间()-Utils.time()) + " " + get下载地址()+" \n"+get资源文件();
	}
	
	public String get图片() {
		return 图片;
	}

	public void set图片(String 图片) {
		this.图片 = 图片;
	}
	public String get下载地址() {
		return 下载地址;
	}

	public void set下载地址(String 下载地址) {
		this.下载地址 = 下载地址;
	}

	public String get资源文件() {
		return 资源文件;
	}

	public void set资源文件(String 资源文件) {
		this.资源文件 = 资源文件;
	}
	public List<String> get文件列表() {
		return 文件列表;
	}

	public void set文件列表(List<String> 文件列表) {
		this.文件列表 = 文件列表;
	}
	public int get版本号() {
		return 版本号;
	}

	public void set版本号(int 版本号) {
		this.版本号 = 版本号;
	}

	int 资源状态;

	public int get资源状态() {
		return 资源状态;
	}

	public void set资源状态(int 资源状态) {
		this.资源状态 = 资源状态;
	}

	public long get资源文件大小() {
		return 资源文件大小;
	}

	public void set资源文件大小(long 资源文件大小) {
		this.资源文件大小 = 资源文件大小;
	} 
	
}
