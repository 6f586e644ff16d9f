// Stand-in for MotionToast (www.sanju.motiontoast), which no registry here serves: shows a toast
// made of the library's full_color_toast layout (FullColorToastBinding) with the title, the message
// and the style's colour and icon. Without the library's animations.
package www.sanju.motiontoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.Toast;

import www.sanju.motiontoast.databinding.FullColorToastBinding;

public final class MotionToast {

    private MotionToast() {
    }

    public static void createColorToast(Context context, String title, String message, MotionToastStyle style) {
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

        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
