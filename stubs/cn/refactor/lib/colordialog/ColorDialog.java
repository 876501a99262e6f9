/*
 * Stand-in for the ColorDialog library (cn.refactor.lib.colordialog), which no registry here
 * serves: a plain Dialog that shows a title, a content text and two buttons, each calling its
 * listener. Only the members that the app calls are here.
 */
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorDialog extends Dialog {

    public interface OnPositiveListener {
        void onClick(ColorDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ColorDialog dialog);
    }

    private final TextView titleView;
    private final TextView contentView;
    private final Button positiveButton;
    private final Button negativeButton;

    public ColorDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        contentView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        positiveButton = new Button(context);
        negativeButton = new Button(context);
        buttons.addView(positiveButton);
        buttons.addView(negativeButton);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public ColorDialog setContentText(CharSequence text) {
        contentView.setText(text);
        return this;
    }

    public ColorDialog setPositiveListener(CharSequence text, final OnPositiveListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }

    public ColorDialog setNegativeListener(CharSequence text, final OnNegativeListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }
}
