/*
 * Plain holder of three string and three int fields, without accessors.
 */
package pririnex.zidian.entity;

// 聊天记录
public class 对话记录 {
	String 头像;
	int 风格;
	String 昵称;
	String 正文;
	int 发送时间;
	int 图标;
}
