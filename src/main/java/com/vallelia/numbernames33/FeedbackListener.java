package com.vallelia.numbernames33;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Feedback link of the about dialog: opens the mail app addressed to the feedback address.
 */
class FeedbackListener
  implements View.OnClickListener
{
  final AboutListener outer;

  FeedbackListener(AboutListener outer)
  {
    this.outer = outer;
  }

  public void onClick(View v)
  {
    // ACTION_SENDTO with a mailto URI reaches only mail apps; with none installed startActivity
    // throws ActivityNotFoundException.
    outer.fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + outer.fragment.getString(R.string.feedback_email))));
  }
}
