package com.lorvotra;

/**
 * [页面基类]接口定义
 * 
 * <br><b>功能：</b>支持加载动画
 */
public interface LoadingView {

	/**
	 * 显示加载数据动画
	 */
	void showLoading();
}
