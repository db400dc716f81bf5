/*
 * Builds confirmation dialogs with AlertDialog.Builder, each pairing a cancel button and an OK
 * button with a fixed or given message, and titled tip except in the info overloads. Every method
 * returns the created dialog without showing it, so the caller must call show(). The methods
 * differ mainly in the message and in which buttons reach the listener. Most give the listener
 * only OK and let cancel just dismiss. weixin_repay, weixin_pay and SystemInfo send both buttons
 * to the same listener.
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrelor.hn.renming.patient.R;

public final class UIHelper {

    /**
     * The listener is attached to both buttons, so it must tell them apart by its which argument:
     * DialogInterface.BUTTON_NEGATIVE for cancel and BUTTON_POSITIVE for OK.
     */
    public static Dialog weixin_repay(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_weixin_repay);
        builder.setNegativeButton(R.string.tip_cancel, listener);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }

    /**
     * Uses the same two-button routing as weixin_repay and differs only in the tip_weixin_pay
     * message.
     */
    public static Dialog weixin_pay(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_weixin_pay);
        builder.setNegativeButton(R.string.tip_cancel, listener);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }

    /**
     * Cancel gets a null listener, so pressing it only dismisses the dialog; the listener runs for
     * OK alone.
     */
    public static Dialog exit(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_register);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }

    /**
     * Takes string resource ids for the title and message. The String overload below does the same
     * with literal text.
     */
    public static Dialog info(Context context, int title, int mes, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(mes);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok,listener);
        return builder.create();
    }

    public static Dialog info(Context context, String title, String mes, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(mes);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }

    /**
     * Shows tip_register_2; only OK reaches the listener.
     */
    public static Dialog cancel(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_register_2);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }

    /**
     * Shows tip_register_1; only OK reaches the listener.
     */
    public static Dialog exit1(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_register_1);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }




    /**
     * Shows tip_ccb_pay; cancel only dismisses, and OK reaches the listener.
     */
    public static Dialog bank(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_ccb_pay);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }
    /**
     * Shows tip_icbc_pay with the same button routing as bank.
     */
    public static Dialog bank_icbc(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_icbc_pay);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }
    /**
     * Shows tip_ccb_pay_1 with the same button routing as bank.
     */
    public static Dialog pay(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_ccb_pay_1);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }
    /**
     * Shows tip_find_pass; only OK reaches the listener.
     */
    public static Dialog getPass(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.tip_find_pass);
        builder.setNegativeButton(R.string.tip_cancel, null);
        builder.setPositiveButton(R.string.tip_ok, listener);
        return builder.create();
    }
    /**
     * Both buttons go to the listener, with tip_know in the negative slot and tip_none in the
     * positive slot. A listener that checks for BUTTON_POSITIVE therefore reacts to tip_none.
     */
    public static Dialog SystemInfo(Context context, int resId, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.tip);
        builder.setMessage(resId);
        builder.setNegativeButton(R.string.tip_know,listener);
        builder.setPositiveButton(R.string.tip_none, listener);
        return builder.create();
    }
}
