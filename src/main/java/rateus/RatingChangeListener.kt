package rateus

import android.widget.RatingBar

/** The feedback panel's bar sets the rating the confirm button reports. */
class RatingChangeListener(val dialog: RateUsDialog) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        dialog.rating = rating
    }
}
