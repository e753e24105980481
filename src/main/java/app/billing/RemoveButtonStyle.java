package app.billing;

/** The remove button's sizes in dp: minimum height, border width, corner radius. */
public final class RemoveButtonStyle {
    public final float minHeight;
    public final float borderWidth;
    public final float cornerRadius;

    public RemoveButtonStyle(float minHeight, float borderWidth, float cornerRadius) {
        this.minHeight = minHeight;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
    }
}
