// Stand-in for MotionToast (www.sanju.motiontoast), which no registry here serves: shows a toast
// made of the library's full_color_toast layout (FullColorToastBinding) with the title, the message
// and the style's colour and icon, at the given gravity, for a Toast duration, in the given font
// (null keeps the default). Without the library's animations.
package www.sanju.motiontoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import www.sanju.motiontoast.databinding.FullColorToastBinding;

public final class MotionToast {

    public static final int GRAVITY_BOTTOM = Gravity.BOTTOM;
    public static final long LONG_DURATION = Toast.LENGTH_LONG;

    private MotionToast() {
    }

    public static void createColorToast(Context context, String title, String message, MotionToastStyle style,
                                        int gravity, long duration, Typeface font) {
        FullColorToastBinding binding = FullColorToastBinding.inflate(LayoutInflater.from(context));
        GradientDrawable panel = new GradientDrawable();
        panel.setColor(style.color);
        panel.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        binding.colorToastView.setBackground(panel);
        binding.colorToastImage.setImageResource(style.icon);
        binding.colorToastText.setText(title);
        binding.colorToastDescription.setText(message);
        binding.colorToastText.setTextColor(Color.WHITE);
        binding.colorToastDescription.setTextColor(Color.WHITE);
        if (font != null) {
            binding.colorToastText.setTypeface(font);
            binding.colorToastDescription.setTypeface(font);
        }

        Toast toast = new Toast(context.getApplicationContext());
        // Toast.setDuration takes only the LENGTH_SHORT or LENGTH_LONG codes, so in this stub the
        // duration is such a code, as LONG_DURATION is, and not a time in milliseconds as in the
        // library.
        toast.setDuration((int) duration);
        toast.setGravity(gravity, 0, 0);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
