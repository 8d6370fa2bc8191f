/*
 * Dialog asking the user to rate the app, with a rate button and a cancel button. Creating the
 * dialog records the DisplayRateUs analytics event.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;

public class RateUsDialog extends Dialog implements android.view.View.OnClickListener{

    private Button rateButton;
    private Button cancelButton;
    public static  boolean shown = false;

    public RateUsDialog(Context context){
        super(context, R.style.CustomDialog);
        init();
        MobclickAgent.onEvent(context,"DisplayRateUs");
    }

    private void init(){
        // The layout must contain dialog_rate and dialog_cancel; otherwise findViewById returns
        // null and the listener setup below throws NullPointerException.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fatailed,null);
        setContentView(view);
        rateButton = view.findViewById(R.id.dialog_rate);
        cancelButton = view.findViewById(R.id.dialog_cancel);

        rateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            // Rating opens the store page for this app's own package and saves RATED_US as true in
            // the SETTINGS_PLAY settings. Cancel only logs RateUSCancel and leaves that setting
            // unchanged; both buttons dismiss the dialog.
            case R.id.dialog_rate:{
                ShareUtil.openAppStore(getContext(),getContext().getPackageName());
                SettingsStore.put(getContext(),"SETTINGS_PLAY", SettingsStore.SettingKeys.RATED_US.key,true);
                dismiss();
                break;
            }
            case R.id.dialog_cancel:{
                MobclickAgent.onEvent(getContext(),"RateUSCancel");
                dismiss();
                break;
            }
        }

    }


}
