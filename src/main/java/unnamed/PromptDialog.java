/*
 * Dialog showing the user's point balance, read through ShareUtil, with a confirm button that
 * opens PointManagerActivity. Building the dialog records the SHOW_Insufficient_POINTS analytics
 * event through MobclickAgent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torrelio.videowallpaper.ui.PointManagerActivity;
import com.umeng.analytics.MobclickAgent;

public class PromptDialog extends Dialog implements View.OnClickListener{

    private Button confirmButton;
    private TextView pointsText;
    public PromptDialog(Context context){
        super(context,R.style.CustomDialog);
        init();
        MobclickAgent.onEvent(context,"SHOW_Insufficient_POINTS");
    }

    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_insuffic_ient_point,null);
        setContentView(view);
        confirmButton = view.findViewById(R.id.dialog_confirm_button);
        pointsText = view.findViewById(R.id.content);

        confirmButton.setOnClickListener(this);

        // The balance is read only once, while the dialog is built, so a dialog kept and shown
        // again still shows the old number. It is substituted into the detailed_point_text format
        // string.
        int points =  ShareUtil.getPoints(getContext());

        pointsText.setText(String.format(getContext().getString(R.string.detailed_point_text),points));



    }


    @Override
    public void onClick(View view) {
        // Only the confirm button has this listener. A click logs CLICK_POINT_MANAGER, starts the
        // points screen from the dialog's context, then dismisses the dialog.
        int id  = view.getId();
        switch (id){
            case R.id.dialog_confirm_button:{
                MobclickAgent.onEvent(getContext(),"CLICK_POINT_MANAGER");
                Intent intent = new Intent(getContext(), PointManagerActivity.class);
                getContext().startActivity(intent);
                dismiss();
                break;
            }
        }
    }
}
