/*
 * Filters keystrokes for an amount field. It allows only digits and a single decimal point, limits
 * the fraction to two digits, blocks a leading point and digits after a lone zero, and caps the
 * value at Integer.MAX_VALUE. A rejected edit returns either an empty string or the text being
 * replaced, so the field stays unchanged.
 */
package com.obritor.zhongyililiao.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入金额类型限制
 * <p>
 * 小数部分:2
 * </p>
 */
public class CashierInputFilter implements InputFilter {

	/**
	 * Matches any run of digits and points, including the empty string.
	 */
	Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

	/**
	 * 小数点后位数
	 */
	private static final int POINTER_LENGTH = 2;

	private static final String POINTER = ".";

	private static final String ZERO = "0";

	// 最大范围
	private static final int MAX_VALUE = Integer.MAX_VALUE;

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		String sourceText = source.toString();
		String destText = dest.toString();

		// 验证删除等按键
		if (TextUtils.isEmpty(sourceText)) {
 
			// An empty source is a deletion, and returning empty lets it go ahead.
			return "";
		}
		// 验证输入金额的规范性
		Matcher matcher = mPattern.matcher(source);
		// 已经存在小数点的情况下，只能输入数字(如果大于小数点后两位，则不能输入)
		if (destText.contains(POINTER)) {
			if (!matcher.matches()) {
				return "";
			} else {
				if (POINTER.equals(source.toString())) { // 只能输入一个小数点
					return "";
				}
				// 验证小数点精度，保证小数点后只能输入两位
				int pointerPostion = destText.indexOf(POINTER);// 小数点位置
				int cursorPositon = dend;// 当前光标位置
				// For example, with dest "12.34" and the cursor at the end, dend is 5 and the
				// point is at 2. Since 5 - 2 = 3, which is more than 2, the new digit is refused.
				if (cursorPositon - pointerPostion > POINTER_LENGTH) { // 光标在小数点的右边
					return dest.subSequence(dstart, dend);
				}
			}
		}
		// 不存在小数点的情况下，只能输入小数点和数字
		else {
			if (!matcher.matches()) {
				return "";
			} else {
				if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) { // 第一个输入不能为小数点
					return "";
				}
				// When the field holds "0", only a point is accepted, so "05" can never be formed.
				if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) { // 零的情况下后面只能输入小数点
					return "";
				}
			}
		}

		// 验证输入金额的大小
		double sumText;
		try {
			// Checks the value as if the typed text were added at the end of dest, whatever the
			// cursor position.
			sumText = Double.parseDouble(destText + sourceText);
		} catch (NumberFormatException e) {
			return dest.subSequence(dstart, dend);
		}
		if (sumText > MAX_VALUE) {
			return dest.subSequence(dstart, dend);
		}
		// For a plain insertion, dstart equals dend, so only the typed text is returned.
		return dest.subSequence(dstart, dend) + sourceText;

	}

}
