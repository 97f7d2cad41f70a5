/*
 * Gives the survey button a click handler whose onClick does nothing, leaving the view and app
 * state unchanged.
 */
package app.rewards;

import android.view.View;

/**
 * The survey button's click. Surveys are disabled (RewardsFragment hides their card) and no survey
 * provider is set up, so a click does nothing.
 */
public final class SurveyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
