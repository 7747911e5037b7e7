package com.tornevan.android.lib;

public class Configuration {

    private boolean hasCamera;
    private boolean hasShade;
    private boolean hasPreview;
    private int spaceSize;
    private int photoMaxWidth;
    private int checkBoxColor;
    private int dialogHeight;
    private int dialogMode;
    private int maximum;
    private String tip;
    private String ablumsTitle;

    public boolean hasCamera() {
        return hasCamera;
    }

    public boolean hasShade() {
        return hasShade;
    }

    public boolean hasPreview() {
        return hasPreview;
    }

    public int getSpaceSize() {
        return spaceSize;
    }

    public int getPhotoMaxWidth() {
        return photoMaxWidth;
    }

    public int getCheckBoxColor() {
        return checkBoxColor;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogMode() {
        return dialogMode;
    }

    public int getMaximum() {
        return maximum;
    }

    public String getTip() {
        return tip;
    }

    public String getAblumsTitle() {
        return ablumsTitle;
    }

    public static class Builder {

        private final Configuration configuration = new Configuration();

        public Builder hasCamera(boolean hasCamera) {
            configuration.hasCamera = hasCamera;
            return this;
        }

        public Builder hasShade(boolean hasShade) {
            configuration.hasShade = hasShade;
            return this;
        }

        public Builder hasPreview(boolean hasPreview) {
            configuration.hasPreview = hasPreview;
            return this;
        }

        /** Gap between cells, in dp. */
        public Builder setSpaceSize(int spaceSize) {
            configuration.spaceSize = spaceSize;
            return this;
        }

        /** Widest a cell may be, in dp; the column count follows from it. */
        public Builder setPhotoMaxWidth(int photoMaxWidth) {
            configuration.photoMaxWidth = photoMaxWidth;
            return this;
        }

        public Builder setCheckBoxColor(int checkBoxColor) {
            configuration.checkBoxColor = checkBoxColor;
            return this;
        }

        /** Height of the album dialog's window (px or a LayoutParams constant). */
        public Builder setDialogHeight(int dialogHeight) {
            configuration.dialogHeight = dialogHeight;
            return this;
        }

        /** Width of the album dialog's window (px or a LayoutParams constant). */
        public Builder setDialogMode(int dialogMode) {
            configuration.dialogMode = dialogMode;
            return this;
        }

        public Builder setMaximum(int maximum) {
            configuration.maximum = maximum;
            return this;
        }

        /** Toast shown when the maximum is reached; null gives the default text. */
        public Builder setTip(String tip) {
            configuration.tip = tip;
            return this;
        }

        /** Title of the album dialog; null gives the default title. */
        public Builder setAblumsTitle(String ablumsTitle) {
            configuration.ablumsTitle = ablumsTitle;
            return this;
        }

        public Configuration build() {
            return configuration;
        }
    }
}
