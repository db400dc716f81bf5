/*
 * Saves and restores OnlineMZDetailActivity's card, model, pay_id and patient in a Bundle, under
 * keys made of the class's full name plus the field name.
 */
package zj.health.patient.activitys.onlinepay;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.ListItemMZModel;

final class OnlineMZDetailActivity$$Icicle
{
	private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity$$Icicle.";

	private OnlineMZDetailActivity$$Icicle()
	{
	}

	public static void saveInstanceState(zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity target, Bundle state)
	{
		state.putString(BASE_KEY + "card", target.card);
		state.putParcelable(BASE_KEY + "model", target.model);
		// pay_id comes from loaded detail data rather than an extra, so it must be saved here to
		// survive recreation.
		state.putInt(BASE_KEY + "pay_id", target.pay_id);
		state.putString(BASE_KEY + "patient", target.patient);
	}

	public static void restoreInstanceState(zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity target, Bundle state)
	{
		// A null bundle returns at once and leaves every field as it is.
		if (state == null)
		{
			return;
		}
		target.card = state.getString(BASE_KEY + "card");
		// The cast matches the Parcelable written by saveInstanceState under the same key.
		target.model = (ListItemMZModel) state.getParcelable(BASE_KEY + "model");
		target.pay_id = state.getInt(BASE_KEY + "pay_id");
		target.patient = state.getString(BASE_KEY + "patient");
	}
}
