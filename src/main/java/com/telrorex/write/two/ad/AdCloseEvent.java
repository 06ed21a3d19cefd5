package com.telrorex.write.two.ad;

/**
 * @ClassName  AdCloseEvent
 * @Description 广告关闭
 */
public class AdCloseEvent {

}
