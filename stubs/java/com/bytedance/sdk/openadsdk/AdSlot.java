// Stand-in for the CSJ (Pangle) ad SDK's AdSlot (com.bytedance.sdk.openadsdk), which the registry does not serve.
package com.bytedance.sdk.openadsdk;

/**
 * What an ad request asks for, made with its Builder.
 */
public final class AdSlot {

    private String codeId;
    private float expressViewWidth;
    private float expressViewHeight;
    private int imageWidth;
    private int imageHeight;
    private boolean supportDeepLink;
    private int orientation = TTAdConstant.VERTICAL;
    private int adCount = 1;

    private AdSlot() {
    }

    /** The ad position's code id. */
    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /** The size of an express ad's view, in dp (0 height: any). */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        /** The size of the ad's image, in px. */
        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        /** TTAdConstant.VERTICAL or HORIZONTAL. */
        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
