/*
 * On click, highlights the ODI tab of BatsmanFragment with the tabIndecator colour and turns the
 * Test and T20 tab backgrounds black, keeping all three labels white. It then asks the fragment to
 * load batsmen for "ODI". The Test and T20 listeners do the same for their own tabs.
 */
package app.sports2;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class OdiFilterClickListener implements View.OnClickListener {
  public final BatsmanFragment fragment;

  public OdiFilterClickListener(BatsmanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.testTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.black));
    fragment.testTabText.setTextColor(fragment.getResources().getColor(R.color.white));

    fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
    fragment.odiTabText.setTextColor(fragment.getResources().getColor(R.color.white));

    fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.black));
    fragment.t20TabText.setTextColor(fragment.getResources().getColor(R.color.white));

    // The format string passed must match what loadBatsmen expects.
    fragment.loadBatsmen("ODI");
  }
}
