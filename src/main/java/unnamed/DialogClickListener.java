/*
 * Holds six untyped arguments and a kind code; on a dialog click it casts the arguments to the
 * types that kind expects and acts on them. Kind 0 hands four text fields, the controller and the
 * symbol to UnlistedSymbolListViewController.saveUnlistedSymbolFromAlert. Kind 1 launches a
 * coroutine built from three strings, an activity and a dialog model. Any other kind opens the
 * calendar event editor with the given title, location, description and optional times. Arguments
 * must be passed in the order each branch casts them, or onClick fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.EditText;

import com.alvelia.stock.UnlistedSymbol;
import com.alvelia.stock.UnlistedSymbolListViewController;

public final class DialogClickListener implements DialogInterface.OnClickListener{
    
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Selects the branch in onClick: 0 and 1 are matched explicitly, and every other value takes
     * the calendar branch.
     */
    public final int kind;
    
    /**
     * @param kind 0 = UnlistedSymbolListViewController
     */
    public DialogClickListener(final Object arg1, final Object arg2, final Object arg3,
                               final Object arg4, final Object arg5, final Object arg6,
                               final int kind){
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
        this.fifth = arg5;
        this.sixth = arg6;
        this.kind = kind;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which){
        final var arg1 = this.first;
        final var arg2 = this.second;
        final var arg3 = this.third;
        final var arg4 = this.fourth;
        final var arg5 = this.fifth;
        final var arg6 = this.sixth;
        switch (this.kind){
            case 0 : {
                // The dialog and the clicked button index are forwarded unchanged along with the
                // six casts.
                UnlistedSymbolListViewController.saveUnlistedSymbolFromAlert(
                    (EditText)arg1,
                    (EditText)arg2,
                    (EditText)arg3,
                    (EditText)arg4,
                    (UnlistedSymbolListViewController)arg5,
                    (UnlistedSymbol)arg6,
                    dialog,
                    which
                );
                return ;
            }
            case 1 : {
                final var dialogDelegate = (ads_mobile_sdk.z22)arg1;
                final var string1 = (String)arg2;
                final var string2 = (String)arg3;
                final var string3 = (String)arg4;
                final var activity = (Activity)arg5;
                final var dialogModel = (ads_mobile_sdk.d61)arg6;
                // Runs on the scope held in the delegate's d field; the task is built with the
                // arguments in a different order from how they are stored (string1, model,
                // string2, string3, activity).
                Coroutines.launch(
                    dialogDelegate.d,
                    null,
                    null,
                    new ads_mobile_sdk.y22(dialogDelegate, string1, dialogModel, string2, string3, activity, null),
                    3
                );
                return ;
            }
            default: {
                final var titleString = (String)arg1;
                final var locationString = (String)arg2;
                final var descriptionString = (String)arg3;
                final var beginTimeMillis = (Long)arg4;
                final var endTimeMillis = (Long)arg5;
                final var launcher = (ads_mobile_sdk.z02)arg6;
                // An ACTION_EDIT intent on the calendar events URI asks for an event editor
                // prefilled with the extras set below.
                final var intent = 
                    ((new Intent("android.intent.action.EDIT"))
                                                .setData(CalendarContract.Events.CONTENT_URI));
                // Null check on the built intent.
                intent.getClass();
                intent.putExtra("title", titleString);
                intent.putExtra("eventLocation", locationString);
                intent.putExtra("description", descriptionString);
                // A null begin or end time is left out of the extras, so that field stays unset in
                // the intent.
                if (beginTimeMillis != null) {
                    intent.putExtra("beginTime", beginTimeMillis.longValue());
                }
                if (endTimeMillis != null) {
                    intent.putExtra("endTime", endTimeMillis.longValue());
                }
                intent.setFlags(268435456);
                // The finished intent is passed to the launcher's c field.
                launcher.c.a(intent);
            }
        }
    }
    
    
}
