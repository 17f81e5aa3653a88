/*
 * Binds a list of pay type schemas to list rows, and each row uses one of two layouts: a normal
 * row with icon, description and hint, or a larger special row. getItemViewType picks the layout
 * from mode and Cashier's card-binding state. getView inflates or reuses a row, fills the
 * ViewHolder, and binds icons, texts, balance and discount for that schema. A bound card row looks
 * up its bank's position in BANK_NAMES to pick background, watermark and icon resources from three
 * parallel arrays. Taps go through PayTypeClickListener to the listener field.
 */
package com.fentenix.ui.paytype;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentenix.interfaces.bean.PayConfigHelper;
import com.fentenix.interfaces.bean.cashier.Cashier;
import com.fentenix.interfaces.network.protocol.schemas.Paytype_Schema;
import com.fentenix.ui.res.ResourceUtil;

import java.math.BigDecimal;
import java.util.List;

public final class PayTypeAdapter extends BaseAdapter {
    /**
     * PayTypeClickListener reads this at click time, so while it is null, taps do nothing.
     */
    PayTypeSelectListener listener;
    /**
     * Selects the rule used by getItemViewType, and any value outside 0 to 4 makes every row
     * normal.
     */
    private int mode = 0;
    /**
     * Elements are cast to Paytype_Schema when bound, so any other element fails with
     * ClassCastException.
     */
    private List payTypes;
    private Context context;
    /**
     * These fallback resources are used when the bound card's bank name is not in BANK_NAMES.
     */
    private int defaultBgResId;
    private int defaultIconResId;
    private int defaultWatermarkResId;
    /**
     * The three arrays are parallel to BANK_NAMES: entry i belongs to BANK_NAMES[i], so each needs
     * an entry for every index indexOfBank can return (0 to 20).
     */
    private int[] bgResIds;
    private int[] watermarkResIds;
    private int[] iconResIds;

    /**
     * One holder is shared by the whole adapter and replaced on every getView call, so it is valid
     * only while one row is being bound.
     */
    private ViewHolder viewHolder;

    /**
     * Order matters, because a name's index selects entries in bgResIds, watermarkResIds and
     * iconResIds.
     */
    private static final String BANK_NAMES[] = new String[21];

    static {
        // Slot 0 holds the unit text from PayConfigHelper rather than a bank, and it is read once
        // when the class loads.
        BANK_NAMES[0] = PayConfigHelper.getInstance().getUnit();
        BANK_NAMES[1] = "北京银行";
        BANK_NAMES[2] = "工商银行";
        BANK_NAMES[3] = "光大银行";
        BANK_NAMES[4] = "广发银行";
        BANK_NAMES[5] = "广州商业银行";
        BANK_NAMES[6] = "华夏银行";
        BANK_NAMES[7] = "汇丰银行";
        BANK_NAMES[8] = "建设银行";
        BANK_NAMES[9] = "交通银行";
        BANK_NAMES[10] = "民生银行";
        BANK_NAMES[11] = "农业银行";
        BANK_NAMES[12] = "浦发银行";
        BANK_NAMES[13] = "上海银行";
        BANK_NAMES[14] = "深发银行";
        BANK_NAMES[15] = "兴业银行";
        BANK_NAMES[16] = "招商银行";
        BANK_NAMES[17] = "中国人民银行";
        BANK_NAMES[18] = "中国银行";
        BANK_NAMES[19] = "中国邮政";
        BANK_NAMES[20] = "中信银行";
    }

    public PayTypeAdapter(Context context, List payTypes) {
        this.context = context;
        this.payTypes = payTypes;
    }

    /**
     * Returns the first index whose entry equals bankName exactly, or -1 for a null, empty or
     * unknown name; for example 工商银行 gives 2, and the same name with a trailing space gives -1.
     */
    private static int indexOfBank(String bankName) {
        int index = -1;
        if (!TextUtils.isEmpty(bankName)) {
            for (int i = 0; i < BANK_NAMES.length; i++) {
                if (bankName.equals(BANK_NAMES[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return payTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {

        // Must stay in step with getItemViewType, which returns only 0 or 1; ListView keeps a
        // recycle pool per type and hands back only a convertView of the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        Paytype_Schema schema;
        switch (mode) {
            // Mode 4 applies the same rule as mode 0.
            case 4:
                schema = (Paytype_Schema) getItem(position);
                // Pay type 6 is special only while Cashier reports a bound card.
                viewType = (schema.PayType == 6 && Cashier.instance()
                        .isBankCardBind()) ? 1 : 0;
                break;
            case 1:
                // Only the first row is special, whatever its pay type.
                viewType = (position == 0) ? 1 : 0;
                break;
            case 3:
                // The first row is special, and so is any bound card row further down.
                viewType = (position == 0) ? 1 : 0;
                schema = (Paytype_Schema) getItem(position);
                if (0 == viewType && schema.PayType == 6 && Cashier.instance()
                        .isBankCardBind()) {
                    viewType = 1;
                }
                break;
            case 0:
                schema = (Paytype_Schema) getItem(position);
                viewType = (schema.PayType == 6 && Cashier.instance()
                        .isBankCardBind()) ? 1 : 0;
                break;
            case 2:
                schema = (Paytype_Schema) getItem(position);
                // A bound card row is special only at position 0 or 1; for example, a bound card
                // row at position 2 gets the normal layout.
                viewType = (position <= 1 && schema.PayType == 6 && Cashier.instance()
                        .isBankCardBind()) ? 1 : 0;
                break;
            default:
                viewType = 0;
                break;
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);

        View view = convertView;


        // A row is inflated only when nothing can be recycled, and the holder goes into the tag so
        // later reuse skips the findViewById lookups.
        if (null == view) {
            viewHolder = new ViewHolder();

            switch (viewType) {
                case 0:
                    // Inflated without a parent, so layout params on the layout's root are not
                    // applied.
                    view = LayoutInflater.from(this.context).inflate(
                            ResourceUtil.getLayoutId(context, "aipay_pay_type_normal_item_v"), null);

                    // The normal layout has no card type, last number or watermark views, so those
                    // holder fields stay null for type 0 rows.
                    viewHolder.itemLayout = (RelativeLayout) view
                            .findViewById(ResourceUtil.getId(context, "rl_normal_item_aipay"));
                    viewHolder.payTypeIcon = (ImageView) view.findViewById(ResourceUtil.getId(context,
                            "iv_paytype_icon_aipay"));
                    viewHolder.payTypeName = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_paytype_name_aipay"));
                    viewHolder.attrIcon = (ImageView) view.findViewById(ResourceUtil.getId(context,
                            "iv_paytype_atrr_aipay"));
                    viewHolder.recommendIcon = (ImageView) view.findViewById(ResourceUtil.getId(context,
                            "iv_recmd_aipay"));
                    viewHolder.illustrationText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_illustration_aipay"));

                    viewHolder.aibeiInfoLayout = (LinearLayout) view.findViewById(ResourceUtil.getId(context,
                            "ll_aibei_info_aipay"));

                    viewHolder.nameText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_name_aipay"));
                    viewHolder.balanceText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_balance_aipay"));
                    viewHolder.balanceUnitText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_blance_unit_aipay"));
                    viewHolder.priceText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_price_aipay"));
                    viewHolder.priceUnitText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_price_unit_aipay"));

                    viewHolder.discountText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_discount_aipay"));
                    break;
                case 1:
                    view = LayoutInflater.from(this.context).inflate(
                            ResourceUtil.getLayoutId(context, "aipay_pay_type_special_item_v"),
                            null);

                    // The special layout has no attribute, recommend or illustration views, and
                    // the type 1 binding below never touches them.
                    viewHolder.itemLayout = (RelativeLayout) view
                            .findViewById(ResourceUtil.getId(context, "rl_special_item_aipay"));
                    viewHolder.payTypeIcon = (ImageView) view.findViewById(ResourceUtil.getId(context,
                            "iv_paytype_icon_aipay"));
                    viewHolder.payTypeName = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_paytype_aipay"));
                    viewHolder.cardTypeText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_cardtype_aipay"));

                    viewHolder.aibeiInfoLayout = (LinearLayout) view.findViewById(ResourceUtil.getId(context,
                            "ll_aibei_info_aipay"));

                    viewHolder.nameText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_name_aipay"));
                    viewHolder.balanceText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_balance_aipay"));
                    viewHolder.balanceUnitText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_blance_unit_aipay"));
                    viewHolder.priceText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_price_aipay"));
                    viewHolder.priceUnitText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_price_unit_aipay"));
                    viewHolder.lastNoText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_lastno_aipay"));
                    viewHolder.discountText = (TextView) view.findViewById(ResourceUtil.getId(context,
                            "tv_discount_aipay"));
                    viewHolder.watermarkImage = (ImageView) view.findViewById(ResourceUtil.getId(context,
                            "iv_watermark_aipay"));
                    break;

            }

            view.setTag(viewHolder);
        } else {
            // A recycled view has the same view type as this position, so its tag holds a holder
            // filled by the matching case above.
            viewHolder = (ViewHolder) view.getTag();
        }

        if ((position <= payTypes.size())) {
            Paytype_Schema schema = (Paytype_Schema) getItem(position);
            int paytype = schema.PayType;

            Log.d("schema", "paytype:" + paytype);
            Log.d("schema", "paytypedesc:" + schema.PayTypeDesc);

            switch (viewType) {
                case 0:
                    // Sets the icon and hint visibility per pay type; a pay type with no case
                    // keeps whatever icon and visibility the recycled row had.
                    switch (paytype) {
                        case 401:
                            viewHolder.aibeiInfoLayout.setVisibility(View.GONE);
                            viewHolder.attrIcon.setVisibility(View.VISIBLE);
                            viewHolder.recommendIcon.setVisibility(View.GONE);

                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_alipay"));
                            viewHolder.attrIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_ali_fast"));
                            break;
                        case 402:
                            viewHolder.aibeiInfoLayout.setVisibility(View.GONE);
                            viewHolder.attrIcon.setVisibility(View.GONE);
                            viewHolder.recommendIcon.setVisibility(View.GONE);

                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_tenxun"));
                            break;
                        case 6:
                            viewHolder.aibeiInfoLayout.setVisibility(View.GONE);
                            viewHolder.attrIcon.setVisibility(View.GONE);
                            // Pay type 6 is the only one that shows the recommend badge in the
                            // normal layout.
                            viewHolder.recommendIcon.setVisibility(View.VISIBLE);

                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_bank"));
                            break;
                        case 4:
                            viewHolder.aibeiInfoLayout.setVisibility(View.GONE);
                            viewHolder.attrIcon.setVisibility(View.GONE);
                            viewHolder.recommendIcon.setVisibility(View.GONE);

                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_bank"));
                            break;
                        case 2:
                            viewHolder.aibeiInfoLayout.setVisibility(View.GONE);
                            viewHolder.attrIcon.setVisibility(View.GONE);
                            viewHolder.recommendIcon.setVisibility(View.GONE);

                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_dianka"));
                            break;
                        case 1:
                            viewHolder.aibeiInfoLayout.setVisibility(View.GONE);
                            viewHolder.attrIcon.setVisibility(View.GONE);
                            viewHolder.recommendIcon.setVisibility(View.GONE);

                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_cellphone"));
                            break;
                        case 5:
                            // aibeiInfoLayout is left alone here because the shared pay type 5
                            // block below makes it visible.
                            viewHolder.attrIcon.setVisibility(View.GONE);
                            viewHolder.recommendIcon.setVisibility(View.GONE);
                            viewHolder.illustrationText.setVisibility(View.GONE);

                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_aibei"));
                            break;
                    }

                    // The hint text comes from the static map keyed by pay type, while pay type 5
                    // shows its balance block instead.
                    if (5 != paytype) {
                        viewHolder.illustrationText.setVisibility(View.VISIBLE);
                        viewHolder.illustrationText.setText((CharSequence) Paytype_Schema.mPayInfoMap.get(paytype));
                    } else {
                        viewHolder.illustrationText.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // Only pay types 5 and 6 are styled here; any other type on a special row,
                    // such as the first row in mode 1, keeps the recycled row's background and
                    // icon.
                    switch (paytype) {
                        case 5:
                            viewHolder.cardTypeText.setVisibility(View.GONE);
                            viewHolder.itemLayout.setBackgroundResource(ResourceUtil.getDrawableId(context,
                                    "aipay_aibei_item_bg_selector"));
                            viewHolder.payTypeIcon.setImageResource(ResourceUtil.getDrawableId(context,
                                    "ipay_icon_spcial_aibei"));

                            viewHolder.lastNoText.setVisibility(View.GONE);
                            break;
                        case 6:
                            viewHolder.aibeiInfoLayout.setVisibility(View.GONE);

                            viewHolder.lastNoText.setVisibility(View.VISIBLE);

                            viewHolder.cardTypeText.setVisibility(View.VISIBLE);
                            // Bank name, card type and last digits come from the card at
                            // schema.fastPayIndex in Cashier, not from the schema, and the last
                            // digits follow a fixed mask.
                            viewHolder.payTypeName.setText(Cashier.instance()
                                    .getCurCardBind(schema.fastPayIndex).bankname);
                            viewHolder.cardTypeText.setText(Cashier.instance()
                                    .getCurCardBind(schema.fastPayIndex).cardtype);
                            viewHolder.lastNoText.setText("**** **** **** "
                                    + Cashier.instance().getCurCardBind(schema.fastPayIndex)
                                    .lastno);

                            int index = indexOfBank(Cashier.instance().getCurCardBind
                                    (schema.fastPayIndex).bankname);
                            Log.d("index", "fastpay icon index:" + index);
                            // An unknown bank falls back to the default background, watermark and
                            // icon; otherwise all three arrays are read at the bank's index.
                            if (-1 == index) {
                                viewHolder.itemLayout.setBackgroundResource(defaultBgResId);
                                viewHolder.watermarkImage.setBackgroundResource(defaultWatermarkResId);
                                viewHolder.payTypeIcon.setImageResource(defaultIconResId);
                            } else {
                                viewHolder.itemLayout.setBackgroundResource(bgResIds[index]);
                                viewHolder.watermarkImage.setBackgroundResource(watermarkResIds[index]);
                                viewHolder.payTypeIcon.setImageResource(iconResIds[index]);
                            }

                            break;
                    }
                    break;
            }

            // Every row shows PayTypeDesc except a special bound card row, which keeps the bank
            // name set above.
            if (6 != paytype || 1 != viewType) {
                viewHolder.payTypeName.setText(schema.PayTypeDesc);
            }


            if (5 == paytype) {
                // This block holds the name, balance and price views, and it exists in both
                // layouts.
                viewHolder.aibeiInfoLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(Cashier.instance().getLoginName())) {
                    viewHolder.nameText.setVisibility(View.GONE);
                } else {
                    viewHolder.nameText.setVisibility(View.VISIBLE);
                    // long login names are shown with their middle part masked
                    String loginName = Cashier.instance().getLoginName();
                    if (TextUtils.isEmpty(loginName)) {
                        loginName = "";
                    } else if (loginName.length() >= 11) {
                        loginName = loginName.substring(0, 4) + "***"
                                + loginName.substring(loginName.length() - 6);
                    }
                    viewHolder.nameText.setText(loginName);
                }
                // Balance and final price are divided by 10 for display, so 1234 shows as 123.4;
                // dividing by 10 always terminates, so divide without a scale cannot throw here.
                viewHolder.balanceText.setText(new BigDecimal(Cashier.instance().getBalance())
                        .divide(new BigDecimal(10)).toString());
                viewHolder.priceText.setText(new BigDecimal(Cashier.instance().getFinalPay(schema))
                        .divide(new BigDecimal(10)).toString());
                viewHolder.balanceUnitText.setText("币");
                viewHolder.priceUnitText.setText("币");

                // On the special layout the title becomes the unit followed by 支付, replacing the
                // PayTypeDesc set above.
                if (1 == viewType) {
                    viewHolder.payTypeName.setText(PayConfigHelper.getInstance().getUnit() + "支付");
                }
            } else {
                // Hidden explicitly, because a recycled row may have shown a login name for pay
                // type 5.
                viewHolder.nameText.setVisibility(View.GONE);
            }

            // Values from 1 to 99 are shown, and 0 or 100 and above hide the label. Below 10 a
            // leading 0. is added, so 5 shows 0.5折; a multiple of 10 is divided, so 80 shows 8折;
            // other values such as 85 show as 85折.
            if (schema.Discount > 0 && schema.Discount < 100) {
                viewHolder.discountText.setVisibility(View.VISIBLE);

                if (schema.Discount < 10) {
                    viewHolder.discountText.setText("0." + schema.Discount + "折");
                } else if (0 == schema.Discount % 10) {
                    viewHolder.discountText.setText(schema.Discount / 10 + "折");
                } else {
                    viewHolder.discountText.setText(schema.Discount + "折");
                }
            } else {
                viewHolder.discountText.setVisibility(View.GONE);
            }

            // A new listener on each bind ties the recycled row to the schema now at this
            // position.
            viewHolder.itemLayout.setOnClickListener(new PayTypeClickListener(this, schema));
        }

        return view;
    }

    /**
     * Called with the tapped row's schema, after Cashier has been told of the new selection.
     */
    public interface PayTypeSelectListener {
        void onPayTypeSelected(Paytype_Schema schema);
    }


    /**
     * Fields are filled according to the row's view type, and views missing from that layout stay
     * null.
     */
    public static final class ViewHolder {
        public RelativeLayout itemLayout;
        public ImageView payTypeIcon;
        public TextView payTypeName;
        public ImageView attrIcon;
        public ImageView recommendIcon;
        public TextView illustrationText;
        public TextView cardTypeText;
        public TextView lastNoText;
        public ImageView watermarkImage;
        public TextView nameText;
        public TextView balanceText;
        public TextView balanceUnitText;
        public TextView priceText;
        public TextView priceUnitText;
        public TextView discountText;
        public LinearLayout aibeiInfoLayout;
    }

}
