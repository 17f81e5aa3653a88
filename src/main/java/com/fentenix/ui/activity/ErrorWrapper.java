/*
 * Maps numeric payment and account error codes to a user-facing message and a display style, and
 * shows that message in the current screen as a dialog or a short toast. The IPAY_ERROR enum pairs
 * each code with default tips and an OPTYPE, and a static block indexes the constants by code in
 * errorMap. Callers first call init with a BaseActivity, which creates the shared instance once
 * and stores that activity as the context for every later dialog and toast. onWrapper then looks
 * up the code, lets a non-empty server message replace the default tips, and picks the display
 * path from the constant's OPTYPE.
 */
package com.fentenix.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.fentenix.interfaces.activity.BaseActivity;
import com.fentenix.ui.widget.CommonDialog;

import java.util.HashMap;

/**
 * 
 * 错误码统一转换
 */
public class ErrorWrapper {
	/**
	 * Each constant carries its numeric code, the default message shown when the server sends
	 * none, and how that message is displayed; the enum alone does not make a code known to
	 * onWrapper, only an entry in errorMap does.
	 */
	public static enum IPAY_ERROR {
		// 客户端错误码
		INVAIL_NETWORK_RSP(-2, "系统异常，请稍后重试。", OPTYPE.TOAST),
		/**
		 * Codes are not unique across constants: 104 and 105 each belong to two constants here and
		 * below, and because errorMap holds one value per key, a lookup returns only the constant
		 * that the static block stored under that code.
		 */
		OLD_CLIENT_VERSION_104(104,
				"支付版本过低，请联系示例支付4000-000-000", OPTYPE.DIALOG_SINGE),
		UNSPPORTED_CHANNEL_105(105, "暂不支持该银行卡，请使用其他银行卡",
				OPTYPE.DIALOG_SINGE),
		ACCOUNT_LOCKED_352(352, "支付密码输入错误次数过多，账号已被锁定，请10分钟后再试。"
				+ "如有疑问，请联系示例支付4000-000-000", OPTYPE.DIALOG_SINGE),
		
		// 基本是系统繁忙
		MSG_STRUCT_ERROR_103(103, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		/**
		 * Shares code 104 with OLD_CLIENT_VERSION_104; the static block stores only
		 * OLD_CLIENT_VERSION_104 under 104, so onWrapper(104, "") shows that constant's message.
		 */
		UNKONOW_COMMID_104(104, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		ILLEGAL_PROTOCAL_105(105, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		UNSPPORT_FEAUTURE_106(106, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		UNSPPORT_TRADE_107(107, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		ILLEGAL_IP_108(108, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		NEED_CHANGE_PRIVATEKEY_109(109, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		SYSTEM_ERROR_199(199, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),

		ORDER_SUC_BUT_SYSTEM_ERROR_323(323,
				"支付成功，但系统存在异常，请联系客服", OPTYPE.DIALOG_SINGE),
		NOT_EXISTED_ORDER_324(324, "未找到相应订单,请重新下单", OPTYPE.DIALOG_SINGE),
		INVALID_SESSION_TOKEN_ERROR_400(400,
				"用户状态失效，请重新下单", OPTYPE.DIALOG_SINGE),
		INSUFFICIENT_BALANCE_IN_ACCOUNT_401(401, "余额不足", OPTYPE.DIALOG_SINGE),
		OUT_OF_CHARGE_LIMITE_402(402, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		INVALID_ACCOUNT_STATUS_405(405,
				"账户状态无效", OPTYPE.DIALOG_SINGE),
		NOT_EXISTED_ACCOUNT_INFO_406(406, "未查到账户信息", OPTYPE.DIALOG_SINGE),

		ILLEGAL_SELLER_STATE_500(500, "该商户存在异常，请稍后再试", OPTYPE.DIALOG_SINGE),
		NO_APP_INFO_MATCHED_501(501, "该应用不存在", OPTYPE.DIALOG_SINGE),
		ILLEGAL_APP_STATE_502(502, "该应用存在异常，请稍后再试", OPTYPE.DIALOG_SINGE),
		INCALID_GOODS_INFO_503(503, "该商品不存在，请稍后再试", OPTYPE.DIALOG_SINGE),
		ILLEGAL_GOODS_STATE_504(504, "该商品不存在，请稍后再试", OPTYPE.DIALOG_SINGE),
		NO_PAY_CODE_MATCH_505(505, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		ILLEGAL_PAY_CODE_STATE_506(506, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		WRONG_SIGN_OF_SELLER_507(507, "商户签名验证失败，请稍后重试", OPTYPE.DIALOG_SINGE),
		NO_NEED_TO_PAY_508(508, "你已订购该商品，直接使用吧", OPTYPE.DIALOG_SINGE),
		ORDER_RELESHION_PAUSED_509(509, "你订购的商品已不存在", OPTYPE.DIALOG_SINGE),
		ORDER_RELESHION_OVERDUE_510(510, "该商品的订购期已过", OPTYPE.DIALOG_SINGE),
		ORDERID_REPEATED_511(511, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),
		SELLER_ORDER_IN_BUSSINESS_512(512,
				"订单在支付中，手太快了，悠着点吧", OPTYPE.DIALOG_SINGE),
		SELLER_ORDER_PAY_SUCCESSED_513(513, "商户订单已经支付成功", OPTYPE.DIALOG_SINGE),
		SELLER_ORDER_NOT_EXISTED_514(514, "该订单不存在，请稍后重试", OPTYPE.DIALOG_SINGE),
		ILLEGAL_SELLER_ORDER_STATE_515(515, "该订单存在异常，不需要支付",
				OPTYPE.DIALOG_SINGE),
		NO_NEED_TO_PAY_FOR_ZERO_516(516, "免费商品，直接享用吧",
				OPTYPE.DIALOG_SINGE),
		/**
		 * Marked IGNORE, yet onWrapper shows IGNORE codes as a toast exactly like TOAST, so code
		 * 517 still shows its message to the user.
		 */
		IS_REPAY_FOR_BUSSINESS_SELLER_ORDER_517(517,
				"订单正在支付，是否重新发起支付？", OPTYPE.IGNORE),
		NO_PAYMENT_TYPE_518(518, "系统繁忙，请重试", OPTYPE.DIALOG_SINGE),

		// 业务错误码说明
		NETWORK_ERROR(-1, "网络连接失败，请检查网络", OPTYPE.TOAST), 
		/**
		 * The 1000-range codes share one generic message and all use the toast path, so a server
		 * message is the only way to tell them apart on screen.
		 */
		SYS_EXCEPTION_1000(1000, "系统异常", OPTYPE.TOAST), 
		PROTOCAL_EXCEPTION_1001(1001, "系统异常", OPTYPE.TOAST),
		DECODE_SIGN_EXCEPTION_1002(1002, "系统异常", OPTYPE.TOAST), 
		SECRER_KEY_EXCEPTION_1009(1009, "系统异常", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_1010(1010, "系统异常", OPTYPE.TOAST), 
		REPEAT_OP_EXCEPTION_1011(1011, "系统异常", OPTYPE.TOAST),

		// /////////////////////////// 帐号操作相关
		ILLEGAL_ACCOUNT_EXCEPTION_2000(2000, "账号或密码错误",
				OPTYPE.TOAST), INVALID_ACCOUNT_EXCEPTION_2001(2001, "账号不存在",
				OPTYPE.TOAST), ILLEGAL_PWD_EXCEPTION_2002(2002, "密码错误",
				OPTYPE.TOAST), INVALID_STATUS_ACCOUNT_EXCEPTION_2003(2003,
				"账号状态不正常", OPTYPE.TOAST),

		/**
		 * The credential and login-token codes in this group use a blocking dialog, unlike the
		 * neighbouring account codes, which show a toast.
		 */
		INVALID_DC_EXCEPTION_2010(2010, "凭证校验失败", OPTYPE.DIALOG_SINGE), INVALID_TOKEN_EXCEPTION_2020(
				2020, "登录令牌过期", OPTYPE.DIALOG_SINGE), MAX_LOGINED_EXCEPTION_2030(
				2030, "该账号登录终端数目达到上限,不允许登录", OPTYPE.DIALOG_SINGE),

		ILLEGAL_OP_EXCEPTION_2090(2090, "非法操作", OPTYPE.TOAST), INVALID_CELLPHONE_FORMAT_EXCEPTION_2100(
				2100, "手机号格式错误", OPTYPE.TOAST), REGISTED_ACCOUNT_EXCEPTION_2250(
				2250, "账号已注册", OPTYPE.TOAST), EXISTED_ACCOUNT_EXCEPTION_2251(
				2251, "用户名已被占用", OPTYPE.TOAST), EXISTED_PHONE_EXCEPTION_2252(
				2252, "手机号已被占用", OPTYPE.TOAST), VERFY_CODE_EXCEPTION_2301(
				2301, "验证码发送失败", OPTYPE.TOAST),

		// 支付业务错误码
		ILLEGAL_OP_EXCEPTION_3000(3000, "新旧账户一致,不需要切换", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_3100(3100, "旧密码错误", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_4100(4100, "商户订单签名验证失败", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_4101(4101, "商户订单不存在或数据异常", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_4102(4102, "无可用支付方式", OPTYPE.TOAST), 
		/**
		 * The tips end with a tab character, which is displayed as-is whenever no server message
		 * replaces it.
		 */
		ILLEGAL_OP_EXCEPTION_4111(4111, "支付金额为零,不需要支付\t", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_4112(4112, "用户已订购该业务,不需要支付", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_4210(4210, "商家状态异常", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_4230(4230, "应用状态异常", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_4240(4240, "商品状态异常", OPTYPE.TOAST),

		ILLEGAL_OP_EXCEPTION_6000(6000, "无效支付请求", OPTYPE.TOAST), 
		/**
		 * The default tips join two sentences with a tab, so both appear in a single toast.
		 */
		ILLEGAL_OP_EXCEPTION_6010(
				6010,
				"支付网关异常,请重试或选择其他支付方式\t不支持该支付方式或充值方式",
				OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6110(6110, "商户订单已经支付成功",
				OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6111(6111, "商户订单正在支付",
				OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6112(6112,
				"商户订单正在支付,是否重新下单支付？", OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6200(
				6200, "请选择其他支付方式", OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6250(
				6250, "超过支付限额", OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6251(
				6251, "超过单次支付限额", OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6252(
				6252, "超过 当日支付限额", OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6253(
				6253, "超过当月支付限额", OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6254(
				6254, "超过当日支付次数", OPTYPE.TOAST), ILLEGAL_OP_EXCEPTION_6255(
				6255, "超过当月支付次数", OPTYPE.TOAST),

		ILLEGAL_OP_EXCEPTION_6400(6400, "账户已被锁定", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6410(6410, "需要输入支付密码", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6411(6411, "支付密码验证失败", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6420(6420,
				"绑卡已过期或不存在,重新选择支付方式或绑卡", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6421(6421, "不支持委托扣款,重新选择支付方式", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6450(6450, "余额不足", OPTYPE.TOAST), 
		/**
		 * One of the few 6000-range codes that use the dialog path instead of a toast.
		 */
		VIRTUAL_COIN_REPEAT_PAYED_EXCEPTION(6460,"虚拟币支付，重复支付",OPTYPE.DIALOG_SINGE),

		ILLEGAL_OP_EXCEPTION_6700(6700, "密码错误或充值卡无效", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6701(6701, "卡面额与卡号卡密不一致", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6702(6702, "不支持的卡类型或金额", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6703(6703, "卡过期或者已销", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6704(6704, "卡内余额不足", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6705(6705, "本张卡密您提交过于频繁,请您稍后再试", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6706(6706, "该卡在同一天连续错误提交,已被锁定", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6707(6707, "该卡已使用", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6708(6708, "该卡种正在维护", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6800(6800, "超过充值限额", OPTYPE.TOAST), 

		ILLEGAL_OP_EXCEPTION_6900(6900, "支付订单正在处理", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6901(6901,
				"支付订单支付成功,但系统处理异常,请联系客服处理", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6902(6902, "支付订单不存在,请联系客服处理", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6903(6903, "卡内余额不足,已充值到账户", OPTYPE.TOAST), 
		ILLEGAL_OP_EXCEPTION_6999(6999, "支付失败", OPTYPE.TOAST);

		/**
		 * Default message, used only when the msg passed to onWrapper is null or empty.
		 */
		private String tips;
		/**
		 * Key under which the static block registers this constant in errorMap.
		 */
		private int code;
		/**
		 * Chooses the branch taken in the switch in onWrapper.
		 */
		private OPTYPE op;

		/**
		 * The argument order is code, tips, op, which every constant declaration above follows.
		 */
		private IPAY_ERROR(int code, String tips, OPTYPE op) {
			this.tips = tips;
			this.code = code;
			this.op = op;
		}

		public final int getCode() {
			return code;
		}

		public final OPTYPE getOp() {
			return op;
		}

		public final String getTips() {
			return tips;
		}
	}

	/**
	 * 错误的处理方式：对话框、忽略或吐司
	 * 
	 */
	protected static enum OPTYPE {
		/**
		 * DIALOG_SINGE opens a modal dialog with one confirm button; IGNORE and TOAST both end in
		 * showToast.
		 */
		DIALOG_SINGE, IGNORE, TOAST
	};

	/**
	 * Raw HashMap whose keys are Integer values autoboxed from getCode() and whose values are
	 * IPAY_ERROR constants; callers must cast on get, as onWrapper does.
	 */
	private static HashMap errorMap = new HashMap();

	/**
	 * Single shared instance, created lazily by init and never replaced.
	 */
	private static ErrorWrapper instance;

	/**
	 * Static context shared by every caller of this class; each init call overwrites it, so
	 * dialogs and toasts always appear on the activity passed most recently.
	 */
	static BaseActivity activity;

	static {
		// Fills errorMap once, when the class loads, before init or onWrapper can run; a put with
		// a key that is already present replaces the earlier value.
		errorMap.put(IPAY_ERROR.ILLEGAL_APP_STATE_502.getCode(),
				IPAY_ERROR.ILLEGAL_APP_STATE_502);
		errorMap.put(IPAY_ERROR.ILLEGAL_GOODS_STATE_504.getCode(),
				IPAY_ERROR.ILLEGAL_GOODS_STATE_504);
		errorMap.put(IPAY_ERROR.ILLEGAL_PAY_CODE_STATE_506.getCode(),
				IPAY_ERROR.ILLEGAL_PAY_CODE_STATE_506);
		errorMap.put(IPAY_ERROR.ILLEGAL_SELLER_ORDER_STATE_515.getCode(),
				IPAY_ERROR.ILLEGAL_SELLER_ORDER_STATE_515);
		errorMap.put(IPAY_ERROR.ILLEGAL_SELLER_STATE_500.getCode(),
				IPAY_ERROR.ILLEGAL_SELLER_STATE_500);
		errorMap.put(IPAY_ERROR.INCALID_GOODS_INFO_503.getCode(),
				IPAY_ERROR.INCALID_GOODS_INFO_503);
		errorMap.put(IPAY_ERROR.INSUFFICIENT_BALANCE_IN_ACCOUNT_401.getCode(),
				IPAY_ERROR.INSUFFICIENT_BALANCE_IN_ACCOUNT_401);
		errorMap.put(IPAY_ERROR.INVALID_SESSION_TOKEN_ERROR_400.getCode(),
				IPAY_ERROR.INVALID_SESSION_TOKEN_ERROR_400);
		errorMap.put(IPAY_ERROR.IS_REPAY_FOR_BUSSINESS_SELLER_ORDER_517
				.getCode(),
				IPAY_ERROR.IS_REPAY_FOR_BUSSINESS_SELLER_ORDER_517);
		errorMap.put(IPAY_ERROR.NEED_CHANGE_PRIVATEKEY_109.getCode(),
				IPAY_ERROR.NEED_CHANGE_PRIVATEKEY_109);
		errorMap.put(IPAY_ERROR.NO_APP_INFO_MATCHED_501.getCode(),
				IPAY_ERROR.NO_APP_INFO_MATCHED_501);
		errorMap.put(IPAY_ERROR.NO_NEED_TO_PAY_508.getCode(),
				IPAY_ERROR.NO_NEED_TO_PAY_508);
		errorMap.put(IPAY_ERROR.NO_NEED_TO_PAY_FOR_ZERO_516.getCode(),
				IPAY_ERROR.NO_NEED_TO_PAY_FOR_ZERO_516);
		errorMap.put(IPAY_ERROR.NO_PAY_CODE_MATCH_505.getCode(),
				IPAY_ERROR.NO_PAY_CODE_MATCH_505);
		errorMap.put(IPAY_ERROR.NO_PAYMENT_TYPE_518.getCode(),
				IPAY_ERROR.NO_PAYMENT_TYPE_518);
		errorMap.put(IPAY_ERROR.NOT_EXISTED_ORDER_324.getCode(),
				IPAY_ERROR.NOT_EXISTED_ORDER_324);
		errorMap.put(IPAY_ERROR.ORDER_RELESHION_OVERDUE_510.getCode(),
				IPAY_ERROR.ORDER_RELESHION_OVERDUE_510);
		errorMap.put(IPAY_ERROR.ORDER_RELESHION_PAUSED_509.getCode(),
				IPAY_ERROR.ORDER_RELESHION_PAUSED_509);
		errorMap.put(IPAY_ERROR.ORDER_SUC_BUT_SYSTEM_ERROR_323.getCode(),
				IPAY_ERROR.ORDER_SUC_BUT_SYSTEM_ERROR_323);
		errorMap.put(IPAY_ERROR.ORDERID_REPEATED_511.getCode(),
				IPAY_ERROR.ORDERID_REPEATED_511);
		errorMap.put(IPAY_ERROR.OUT_OF_CHARGE_LIMITE_402.getCode(),
				IPAY_ERROR.OUT_OF_CHARGE_LIMITE_402);
		errorMap.put(IPAY_ERROR.SELLER_ORDER_IN_BUSSINESS_512.getCode(),
				IPAY_ERROR.SELLER_ORDER_IN_BUSSINESS_512);
		errorMap.put(IPAY_ERROR.SELLER_ORDER_NOT_EXISTED_514.getCode(),
				IPAY_ERROR.SELLER_ORDER_NOT_EXISTED_514);
		errorMap.put(IPAY_ERROR.SELLER_ORDER_PAY_SUCCESSED_513.getCode(),
				IPAY_ERROR.SELLER_ORDER_PAY_SUCCESSED_513);
		errorMap.put(IPAY_ERROR.SYSTEM_ERROR_199.getCode(),
				IPAY_ERROR.SYSTEM_ERROR_199);
		errorMap.put(IPAY_ERROR.WRONG_SIGN_OF_SELLER_507.getCode(),
				IPAY_ERROR.WRONG_SIGN_OF_SELLER_507);
		errorMap.put(IPAY_ERROR.INVALID_ACCOUNT_STATUS_405.getCode(),
				IPAY_ERROR.INVALID_ACCOUNT_STATUS_405);
		errorMap.put(IPAY_ERROR.NOT_EXISTED_ACCOUNT_INFO_406.getCode(),
				IPAY_ERROR.NOT_EXISTED_ACCOUNT_INFO_406);
		errorMap.put(IPAY_ERROR.NETWORK_ERROR.getCode(),
				IPAY_ERROR.NETWORK_ERROR);
		errorMap.put(IPAY_ERROR.ACCOUNT_LOCKED_352.getCode(),
				IPAY_ERROR.ACCOUNT_LOCKED_352);
		errorMap.put(IPAY_ERROR.OLD_CLIENT_VERSION_104.getCode(),
				IPAY_ERROR.OLD_CLIENT_VERSION_104);
		errorMap.put(IPAY_ERROR.UNSPPORTED_CHANNEL_105.getCode(),
				IPAY_ERROR.UNSPPORTED_CHANNEL_105);

		// 业务错误码说明
		errorMap.put(IPAY_ERROR.SYS_EXCEPTION_1000.getCode(),
				IPAY_ERROR.SYS_EXCEPTION_1000);
		errorMap.put(IPAY_ERROR.PROTOCAL_EXCEPTION_1001.getCode(),
				IPAY_ERROR.PROTOCAL_EXCEPTION_1001);
		errorMap.put(IPAY_ERROR.DECODE_SIGN_EXCEPTION_1002.getCode(),
				IPAY_ERROR.DECODE_SIGN_EXCEPTION_1002);
		errorMap.put(IPAY_ERROR.SECRER_KEY_EXCEPTION_1009.getCode(),
				IPAY_ERROR.SECRER_KEY_EXCEPTION_1009);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_1010.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_1010);
		errorMap.put(IPAY_ERROR.REPEAT_OP_EXCEPTION_1011.getCode(),
				IPAY_ERROR.REPEAT_OP_EXCEPTION_1011);

		// /////////////////////////// 帐号操作相关
		errorMap.put(IPAY_ERROR.ILLEGAL_ACCOUNT_EXCEPTION_2000.getCode(),
				IPAY_ERROR.ILLEGAL_ACCOUNT_EXCEPTION_2000);
		errorMap.put(IPAY_ERROR.INVALID_ACCOUNT_EXCEPTION_2001.getCode(),
				IPAY_ERROR.INVALID_ACCOUNT_EXCEPTION_2001);
		errorMap.put(IPAY_ERROR.ILLEGAL_PWD_EXCEPTION_2002.getCode(),
				IPAY_ERROR.ILLEGAL_PWD_EXCEPTION_2002);
		errorMap.put(IPAY_ERROR.INVALID_STATUS_ACCOUNT_EXCEPTION_2003.getCode(),
				IPAY_ERROR.INVALID_STATUS_ACCOUNT_EXCEPTION_2003);
		errorMap.put(IPAY_ERROR.INVALID_DC_EXCEPTION_2010.getCode(),
				IPAY_ERROR.INVALID_DC_EXCEPTION_2010);
		errorMap.put(IPAY_ERROR.INVALID_TOKEN_EXCEPTION_2020.getCode(),
				IPAY_ERROR.INVALID_TOKEN_EXCEPTION_2020);
		errorMap.put(IPAY_ERROR.MAX_LOGINED_EXCEPTION_2030.getCode(),
				IPAY_ERROR.MAX_LOGINED_EXCEPTION_2030);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_2090.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_2090);
		errorMap.put(IPAY_ERROR.INVALID_CELLPHONE_FORMAT_EXCEPTION_2100
				.getCode(),
				IPAY_ERROR.INVALID_CELLPHONE_FORMAT_EXCEPTION_2100);
		errorMap.put(IPAY_ERROR.REGISTED_ACCOUNT_EXCEPTION_2250.getCode(),
				IPAY_ERROR.REGISTED_ACCOUNT_EXCEPTION_2250);
		errorMap.put(IPAY_ERROR.EXISTED_ACCOUNT_EXCEPTION_2251.getCode(),
				IPAY_ERROR.EXISTED_ACCOUNT_EXCEPTION_2251);
		errorMap.put(IPAY_ERROR.EXISTED_PHONE_EXCEPTION_2252.getCode(),
				IPAY_ERROR.EXISTED_PHONE_EXCEPTION_2252);
		errorMap.put(IPAY_ERROR.VERFY_CODE_EXCEPTION_2301.getCode(),
				IPAY_ERROR.VERFY_CODE_EXCEPTION_2301);

		// 支付业务错误码
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_3000.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_3000);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_3100.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_3100);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4100.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4100);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4101.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4101);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4102.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4102);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4111.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4111);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4112.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4112);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4210.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4210);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4230.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4230);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4240.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_4240);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6000.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6000);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6010.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6010);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6110.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6110);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6111.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6111);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6112.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6112);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6200.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6200);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6250.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6250);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6251.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6251);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6252.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6252);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6253.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6253);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6254.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6254);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6255.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6255);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6400.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6400);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6410.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6410);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6411.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6411);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6420.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6420);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6421.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6421);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6450.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6450);
		errorMap.put(IPAY_ERROR.VIRTUAL_COIN_REPEAT_PAYED_EXCEPTION.getCode(),
				IPAY_ERROR.VIRTUAL_COIN_REPEAT_PAYED_EXCEPTION);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6700.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6700);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6701.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6701);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6702.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6702);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6703.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6703);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6704.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6704);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6705.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6705);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6706.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6706);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6707.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6707);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6708.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6708);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6800.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6800);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6900.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6900);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6901.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6901);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6902.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6902);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6903.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6903);
		errorMap.put(IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6999.getCode(),
				IPAY_ERROR.ILLEGAL_OP_EXCEPTION_6999);
		
		// Registers the client-side -2 code, so an invalid network response shows its generic
		// system-error text as a toast.
		errorMap.put(IPAY_ERROR.INVAIL_NETWORK_RSP.getCode(),IPAY_ERROR.INVAIL_NETWORK_RSP);
	}

	/**
	 * Private, so init is the only way to obtain an instance, and with it onWrapper.
	 */
	private ErrorWrapper() {
	}

	/**
	 * Shows a short toast in the centre of the screen, using the stored activity as its context.
	 */
	private static void showToast(String errTips) {
		// TextUtils.isEmpty is true for both null and "", so an unknown code arriving with no
		// message still gets the network-failure text.
		if (TextUtils.isEmpty(errTips)) {
			errTips = "网络连接失败，请检查网络";
		}
		
		final Toast toast = Toast
				.makeText(activity, errTips,
						Toast.LENGTH_SHORT);
		// Moves the toast from its default position to the centre, with zero x and y offsets.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Synchronized on the class, so concurrent first calls create only one instance; every call,
	 * including later ones, replaces the stored activity.
	 */
	public synchronized static ErrorWrapper init(BaseActivity activity) {
		if (instance == null) {
			instance = new ErrorWrapper();
		}

		// Assigned outside the null check on purpose, so a second call from a new screen moves
		// later messages onto that screen while the returned instance stays the same.
		ErrorWrapper.activity = activity;
		return instance;
	}

	/**
	 * 错误码的总处理方法
	 */
	public void onWrapper(final int code, String msg) {
		// Code -101 returns before any lookup, so neither a dialog nor a toast appears, whatever
		// message accompanies it.
		if(code==-101){
			return;// 该错误码不做处理
		}
		try {
			// The int code is autoboxed to an Integer, which equals the Integer keys stored in the
			// static block; for example 6450 finds ILLEGAL_OP_EXCEPTION_6450.
			IPAY_ERROR ipay_error = (IPAY_ERROR) errorMap.get(code);
			// A code with no entry in errorMap skips the enum entirely: onWrapper(12345, "") shows
			// the network-failure toast, while onWrapper(12345, "x") shows "x".
			if (null == ipay_error) {
				// 未知错误码，直接吐司提示
				showToast(msg);
				return;
			}

			OPTYPE op = ipay_error.getOp();
			// The caller's message wins over the default tips: onWrapper(401, null) shows the
			// default 401 text in a dialog, while onWrapper(401, "server text") shows "server
			// text" in the same kind of dialog.
			CharSequence tips = TextUtils.isEmpty(msg) ? ipay_error.getTips()
					: msg;
			// Converts the chosen CharSequence to the String that both the dialog and the toast
			// receive, and that is also passed to the confirm listener.
			final String errTips = String.valueOf(tips);
			switch (op) {
			case DIALOG_SINGE:
				// The dialog cannot be dismissed with the back key or an outside tap; it closes
				// only through its single confirm button, whose listener receives this instance,
				// the code and the shown text.
				new CommonDialog.Builder(activity)
						.setMessage(errTips).setTitle("提  示")
						.setCancelable(false)
						.setPositiveButton("确  定", new ErrorConfirmListener(this,code,errTips))
						.show();
				break;
			// Falls through to the TOAST case, so IGNORE only changes the label, not the
			// behaviour; code 517 is displayed as a toast.
			case IGNORE:
			case TOAST:
				showToast(errTips);
				break;
			}
		} catch (Exception e) {
			// Any exception raised during lookup, casting or building the dialog is printed and
			// swallowed, so onWrapper never throws to its caller, and in that case the user may
			// see nothing.
			e.printStackTrace();
		}
	}

}
