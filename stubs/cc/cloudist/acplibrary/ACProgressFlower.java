// Stand-in for ACProgressLite's ACProgressFlower (cc.cloudist.acplibrary), which no registry here
// serves: a modal progress dialog. It shows the platform's spinning ProgressBar in the theme colour
// on a small rounded panel in the fade colour; the petal direction, thickness and speed of the
// drawn flower have no counterpart on that spinner and are only accepted.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Context context, int themeColor, int fadeColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(themeColor));
        GradientDrawable panel = new GradientDrawable();
        panel.setColor(fadeColor);
        panel.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
        spinner.setBackground(panel);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        spinner.setPadding(padding, padding, padding, padding);
        setContentView(spinner);
    }

    public static class Builder {
        private final Context context;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder petalThickness(int petalThickness) {
            return this;
        }

        public Builder speed(float speed) {
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(context, themeColor, fadeColor);
        }
    }
}
