package com.telrorex.write.two.ad;

/**
 * @ClassName  AdDialogCloseEvent
 * @Description 广告弹窗关闭
 */
public class AdDialogCloseEvent {

}
