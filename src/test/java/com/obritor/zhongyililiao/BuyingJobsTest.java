package com.obritor.zhongyililiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.obritor.zhongyililiao.meet.activity.AllPayActivity;
import com.obritor.zhongyililiao.meet.activity.DoctorDetailActivity;
import com.obritor.zhongyililiao.meet.activity.ServiceSendOrderActivity;
import com.obritor.zhongyililiao.meet.activity.ShopDetailActivity;
import com.obritor.zhongyililiao.mine.activity.MineOrderActivity;
import com.obritor.zhongyililiao.mine.activity.MineRefundActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;

/** Buying and paying (jobs.md §2, jobs 24-28) and acting on my orders (jobs 30-32), as the seed member. */
@RunWith(RobolectricTestRunner.class)
public class BuyingJobsTest {

    @Before
    public void backend() throws Exception {
        Phone.startBackend();
    }

    /** The seed member logs in and lands on the main screen. */
    private static Phone loggedIn() throws Exception {
        return new Phone(Phone.of(LoginActivity.class))
                .type("edit_account", "13800000000").type("edit_password", "123456").tap("btn_login");
    }

    /** Taps the tag or button with the text inside the order list (the tab row holds a 退款 too). */
    private static void tapInList(Phone phone, String text) throws Exception {
        View v = find(phone.find("recycler_view"), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        phone.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pays the open pay screen from the balance with the given 6-digit password. */
    private static void payFromBalance(Phone phone, String password) throws Exception {
        phone.tap("btn_pay").tapText("余额支付（余额￥1000.00）").tapText("确认支付").type("edit_password", password);
    }

    // Job 24: book a therapist; the booking waits to be paid.
    @Test
    public void bookingATherapistMakesAnOrderToPay() throws Exception {
        Phone phone = loggedIn().tapText("约TA").item(null, 0).tap("btn_meet_doctor")
                .tap("layout_choose_service").tap("cb_choose_service");
        assertTrue(phone.describe(), phone.describe().contains("[全身推拿45分钟]") && phone.describe().contains("[108.0]"));
        phone.type("edit_phone", "13800000000").tap("btn_pay");
        assertTrue(phone.activity() instanceof AllPayActivity);
        assertTrue(phone.describe(), phone.describe().contains("[￥108.00]"));
        // giving up the payment goes back to the therapist; the order stays to be paid
        phone.back().tapText("确定");
        assertTrue(phone.activity() instanceof DoctorDetailActivity);
        phone.back().tapText("我的").tap("layout_ready_pay");
        String orders = phone.describe();
        assertTrue(orders, orders.contains("[预约 张明远 全身推拿45分钟] [108.00] [X1] [待付款] [去付款]"));
    }

    // Job 25: pay a bill at a shop (买单).
    @Test
    public void payingABillAsksForTheTotalThenOpensCheckout() throws Exception {
        Phone phone = loggedIn().tapText("附近").item(null, 0).tap("btn_pay_money");
        phone.tap("tv_pay_money");
        assertEquals("请填写总金额", ShadowToast.getTextOfLatestToast());
        phone.type("edit_total_money", "100").tap("tv_pay_money");
        assertTrue(phone.activity() instanceof AllPayActivity);
        String pay = phone.describe();
        assertTrue(pay, pay.matches(".*\\[订单编号\\] \\[ZY\\d+\\] \\[支付金额\\] \\[￥100.00\\].*"));
    }

    // Job 26: order a service package from the discount list.
    @Test
    public void orderingAServicePackageNeedsAPhoneAndCountsTheQuantity() throws Exception {
        Phone phone = loggedIn().tap("ivAtyThree").tapText("￥89.00抢");
        assertTrue(phone.activity() instanceof ServiceSendOrderActivity);
        phone.tap("iv_add");
        assertTrue(phone.describe(), phone.describe().contains("[购买数量] [2] [总价] [￥178.0元]"));
        phone.type("edit_phone", "").tap("tv_pay_money");
        assertEquals("请填写电话号码", ShadowToast.getTextOfLatestToast());
        phone.type("edit_phone", "13800000000").tap("tv_pay_money");
        assertTrue(phone.activity() instanceof AllPayActivity);
        assertTrue(phone.describe(), phone.describe().contains("[￥178.00]"));
    }

    // Job 27: check out; WeChat's stand-in leaves it unpaid, a wrong pay password is refused, the right one pays.
    @Test
    public void checkoutPaysFromTheBalanceWithThePayPassword() throws Exception {
        Phone phone = loggedIn().tapText("附近").item(null, 0).tap("btn_pay_money")
                .type("edit_total_money", "100").tap("tv_pay_money");
        phone.tap("btn_pay").tapText("微信支付").tapText("确认支付");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof AllPayActivity);
        payFromBalance(phone, "000000");
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof AllPayActivity);
        payFromBalance(phone, "123456");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof ShopDetailActivity);
        // the password dialog went with the closed pay screen (a device removes its window)
        ShadowDialog.getLatestDialog().dismiss();
        phone.back().tapText("我的");
        assertTrue(phone.describe(), phone.describe().contains("[我的钱包] [￥900.00]"));
        phone.tap("layout_ready_prise");
        assertTrue(phone.describe(), phone.describe().contains("[仁心堂拔罐刮痧 买单] [100.00] [X1] [待评价] [评价]"));
    }

    // Job 28: scan a shop's QR code picked from the device's pictures; it opens the shop.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedShopCodeOpensTheShop() throws Exception {
        // the older picture's code carries another parameter before the mark
        Phone.pictures(qrCode("http://zyll.example/shop?from=poster&mark=4-1"), qrCode("http://zyll.example/shop?mark=4-1"));
        try {
            for (int picture = 0; picture < 2; picture++) {
                Phone phone = new Phone(Phone.launcher()).tapText("更多").tapText("扫一扫").tapText("从相册选择").item(null, picture);
                assertTrue(phone.activity() instanceof ShopDetailActivity);
                assertTrue(phone.describe(), phone.describe().contains("[杏林春中医馆]"));
            }
        } finally {
            System.clearProperty("zyll.pictures");
        }
    }

    private static BufferedImage qrCode(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        return picture;
    }

    // Job 30: pay an order to be paid from the order list; it moves on.
    @Test
    public void anUnpaidOrderIsPaidFromTheOrderList() throws Exception {
        Phone phone = loggedIn().tapText("我的").tap("layout_ready_pay");
        assertTrue(phone.describe(), phone.describe().contains("[杏林春中医馆 买单] [200.00] [X1] [待付款] [去付款]"));
        tapInList(phone, "去付款");
        assertTrue(phone.describe(), phone.describe().contains("[支付金额：￥200.00]"));
        phone.tapText("确认支付").type("edit_password", "123456");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.describe(), phone.describe().contains("[暂无数据信息]"));
        phone.tapText("待评价");
        assertTrue(phone.describe(), phone.describe().contains("[杏林春中医馆 买单] [200.00] [X1] [待评价] [评价]"));
        phone.back();
        assertTrue(phone.describe(), phone.describe().contains("[我的钱包] [￥800.00]"));
    }

    // Job 31: ask for a refund of an order to be used.
    @Test
    public void aRefundMovesTheOrderToRefunds() throws Exception {
        Phone phone = loggedIn().tapText("我的").tap("layout_ready_use");
        tapInList(phone, "退款");
        assertTrue(phone.activity() instanceof MineRefundActivity);
        phone.type("edit_feedback_message", "临时有事").tap("tv_confirm");
        assertEquals("退款成功，50.00元已退回余额", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof MineOrderActivity);
        assertTrue(phone.describe(), phone.describe().contains("[暂无数据信息]"));
        phone.tapText("退款");
        assertTrue(phone.describe(), phone.describe().contains("[预约 张明远 推拿按摩] [50.00] [X1] [已退款]"));
    }

    // Job 32: review a completed order.
    @Test
    public void aReviewedOrderLeavesTheListToReview() throws Exception {
        Phone phone = loggedIn().tapText("我的").tap("layout_ready_prise");
        tapInList(phone, "评价");
        phone.type("edit_text1", "手法很好，力度合适").tapText("发布");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof MineOrderActivity);
        assertTrue(phone.describe(), phone.describe().contains("[暂无数据信息]"));
        // the service review is among my reviews of services
        phone.back().tap("layout_mine_evaluation").tapText("服务");
        assertTrue(phone.describe(), phone.describe().contains("[手法很好，力度合适]"));
    }
}
