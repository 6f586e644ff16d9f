// Stand-in for MotionToast's MotionToastStyle (www.sanju.motiontoast), which no registry here
// serves: the kinds of toast, each with its panel colour and platform icon.
package www.sanju.motiontoast;

public enum MotionToastStyle {
    SUCCESS(0xFF2E7D32, android.R.drawable.checkbox_on_background),
    ERROR(0xFFC62828, android.R.drawable.ic_delete),
    WARNING(0xFFEF6C00, android.R.drawable.ic_dialog_alert),
    INFO(0xFF1565C0, android.R.drawable.ic_dialog_info);

    final int color;
    final int icon;

    MotionToastStyle(int color, int icon) {
        this.color = color;
        this.icon = icon;
    }
}
