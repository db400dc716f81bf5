/*
 * Saves and restores OnlineMZActivity's name, card and position in a Bundle so they survive
 * recreation. Each key is the class's full name plus the field name.
 */
package zj.health.patient.activitys.onlinepay;

import android.os.Bundle;

final class OnlineMZActivity$$Icicle
{
	private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.onlinepay.OnlineMZActivity$$Icicle.";

	private OnlineMZActivity$$Icicle()
	{
	}

	public static void saveInstanceState(zj.health.patient.activitys.onlinepay.OnlineMZActivity target, Bundle state)
	{
		state.putString(BASE_KEY + "name", target.name);
		state.putString(BASE_KEY + "card", target.card);
		state.putInt(BASE_KEY + "position", target.position);
	}

	public static void restoreInstanceState(zj.health.patient.activitys.onlinepay.OnlineMZActivity target, Bundle state)
	{
		// With no saved bundle, the method returns and the fields keep the values they already
		// hold.
		if (state == null)
		{
			return;
		}
		target.name = state.getString(BASE_KEY + "name");
		target.card = state.getString(BASE_KEY + "card");
		// Bundle.getInt yields 0 when the key is missing.
		target.position = state.getInt(BASE_KEY + "position");
	}
}
