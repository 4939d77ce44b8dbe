/*
 * Implements a bidding callback that turns each outcome into one b_2 object and adds it to the
 * BlockingQueue passed in at construction.
 */
package app.bidding;

import com.ironsource.d.b_2;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.utils.d_2;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

public final class BiddingDataForwarder implements BiddingDataCallback {
    public com.ironsource.mediationsdk.bidding.a_2 biddingData;
    public d_2 utils;
    public BlockingQueue<com.ironsource.d.b_2> queue;

    public BiddingDataForwarder(com.ironsource.mediationsdk.bidding.a_2 biddingData, d_2
            utils, BlockingQueue<com.ironsource.d.b_2> queue) {
        this.biddingData = biddingData;
        this.utils = utils;
        this.queue = queue;
    }

    @Override
    public final void onSuccess(Map<String, Object> map) {
        // On success the map holds the bidding data and the final error argument is null.
        queue.add(new com.ironsource.d.b_2(biddingData.c, biddingData.d, map, d_2.a(utils), null));
    }

    @Override
    public final void onFailure(String error) {
        // Mirrors onSuccess with a null map and the error string; add throws IllegalStateException
        // if a bounded queue is full.
        queue.add(new b_2(biddingData.c, biddingData.d, null, d_2.a(utils), error));
    }
}
