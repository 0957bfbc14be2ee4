// Stand-in for the GroMore ad SDK's native ad config entity (the SDK is not served; its shrunk name is
// kept as AdUtils.getNativeRenderName names it): s() is the native render template type (1 template, 2 self-render).
package bykvm_19do.bykvm_19do.bykvm_if122.bykvm_19do.bykvm_case1;

public class j_2 {
    private final int renderTemplateType;

    public j_2(int renderTemplateType) {
        this.renderTemplateType = renderTemplateType;
    }

    public int s() {
        return renderTemplateType;
    }
}
