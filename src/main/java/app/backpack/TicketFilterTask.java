/*
 * Merges a freshly fetched backpack ticket list with the tickets already held and republishes the
 * result through BackpackManager's observable holders. The run sorts tickets by their concrete
 * subclass, picks the frame and chat bubble currently in use, and records a creation time in
 * AppPreferences. It posts each derived list and a map keyed by type. Nothing is returned, so
 * observers of BackpackManager see the result.
 */
package app.backpack;

import android.util.ArrayMap;

import app.telvebex.android.subassembly.backpack.data.BaseTicket;
import app.telvebex.android.subassembly.backpack.data.ChatBubbleTicket;
import app.telvebex.android.subassembly.backpack.data.FrameTicket;
import app.telvebex.android.subassembly.backpack.data.GiftTicket;
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket;
import app.ticket.body.BackpackListResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import util.AppPreferences;

public final class TicketFilterTask implements Runnable {

    public final BackpackListResponse source;
    /**
     * Zero means the fetched list replaces everything; 1, 3, 5 and 6 each replace one ticket
     * subclass; other values add to what is held.
     */
    public final int filterType;

    public TicketFilterTask(BackpackListResponse source, int filterType) {
        this.source = source;
        this.filterType = filterType;
    }

    @Override
    public final void run() {
        BackpackListResponse source = this.source;
        int filterType = this.filterType;

        List<BaseTicket> ticketList = source.getTickets();

        List<BaseTicket> allTicketArray = new ArrayList<>();
        List<BaseTicket> validTicketArray = new ArrayList<>();
        List<BaseTicket> profileTicketArray = new ArrayList<>();

        List<BaseTicket> couponTicketArray = new ArrayList<>();
        List<BaseTicket> giftTicketArray = new ArrayList<>();

        // 保留已有票券中不屬於本次類型的部分，再加上新取得的票券
        if (filterType != 0) {
            // Reached only when filterType is nonzero; with 0, held tickets are dropped and
            // allTicketArray ends up holding only the fetched list.
            List<BaseTicket> currentTickets = BackpackManager.allTickets.getValue();
            if (currentTickets != null && !currentTickets.isEmpty()) {
                List<BaseTicket> keptTickets;
                // Example: held [FrameA, GiftB], filterType 3, fetched [GiftC]; GiftB is removed,
                // giving [FrameA], and after the fetched list is added the result is [FrameA,
                // GiftC].
                switch (filterType) {
                    case 1:
                        keptTickets = new ArrayList<>();
                        for (BaseTicket ticket : currentTickets) {
                            if (!(ticket instanceof PcCouponTicket)) {
                                keptTickets.add(ticket);
                            }
                        }
                        currentTickets = keptTickets;
                        break;
                    case 3:
                        keptTickets = new ArrayList<>();
                        for (BaseTicket ticket : currentTickets) {
                            if (!(ticket instanceof GiftTicket)) {
                                keptTickets.add(ticket);
                            }
                        }
                        currentTickets = keptTickets;
                        break;
                    case 5:
                        keptTickets = new ArrayList<>();
                        for (BaseTicket ticket : currentTickets) {
                            if (!(ticket instanceof FrameTicket)) {
                                keptTickets.add(ticket);
                            }
                        }
                        currentTickets = keptTickets;
                        break;
                    case 6:
                        keptTickets = new ArrayList<>();
                        for (BaseTicket ticket : currentTickets) {
                            if (!(ticket instanceof ChatBubbleTicket)) {
                                keptTickets.add(ticket);
                            }
                        }
                        currentTickets = keptTickets;
                        break;
                    // A nonzero type with no case here keeps every held ticket, and the fetched
                    // ones are still added below.
                    default:
                        break;
                }
                allTicketArray.addAll(currentTickets);
            }
        }
        // Held tickets come first, fetched ones after, and this order carries into every list
        // below.
        allTicketArray.addAll(ticketList);

        // Each ticket lands in at most one list, tested in the order shown; a subclass matching
        // none of the four stays only in allTicketArray.
        for (BaseTicket ticket : allTicketArray) {
            if (ticket instanceof FrameTicket) {
                validTicketArray.add(ticket);
                continue;
            }
            if (ticket instanceof ChatBubbleTicket) {
                profileTicketArray.add(ticket);
                continue;
            }
            if (ticket instanceof GiftTicket) {
                giftTicketArray.add(ticket);
                continue;
            }
            if (ticket instanceof PcCouponTicket) {
                couponTicketArray.add(ticket);
            }
        }

        // 恰好只有一張生效時才選中，沒有或多於一張時為 null
        BaseTicket activeFrame = null;
        boolean frameFound = false;
        // Example: frames F1 not in use, F2 and F3 in use; F2 is picked first, then F3 clears it
        // and stops the loop, so null is posted.
        for (BaseTicket ticket : allTicketArray) {
            if (!(ticket instanceof FrameTicket && ((FrameTicket) ticket).getExtras().isUsing())) {
                continue;
            }
            if (frameFound) {
                activeFrame = null;
                break;
            }
            frameFound = true;
            activeFrame = ticket;
        }

        BaseTicket activeBubble = null;
        boolean bubbleFound = false;
        for (BaseTicket ticket : allTicketArray) {
            if (!(ticket instanceof ChatBubbleTicket && ((ChatBubbleTicket) ticket).getExtras().isUsing())) {
                continue;
            }
            if (bubbleFound) {
                activeBubble = null;
                break;
            }
            bubbleFound = true;
            activeBubble = ticket;
        }

        // postValue publishes asynchronously, so observers may see these selections before or
        // after the lists posted below.
        BackpackManager.selectedFrameTicket.postValue(activeFrame instanceof FrameTicket ? (FrameTicket) activeFrame : null);
        BackpackManager.selectedBubbleTicket.postValue(activeBubble instanceof ChatBubbleTicket ? (ChatBubbleTicket) activeBubble : null);

        List<BaseTicket> usableTickets = new ArrayList<>();
        for (BaseTicket ticket : allTicketArray) {
            // Tickets failing isValid still stay in every posted list; they are skipped only when
            // choosing the time stored below.
            if (ticket.isValid()) {
                usableTickets.add(ticket);
            }
        }
        //排序
        List<BaseTicket> sortedTickets = CollectionsKt.sortedWith(usableTickets, new TicketRankComparator());
        // With no valid ticket the stored time is left as it was; otherwise the ticket ranked
        // first by TicketRankComparator supplies it.
        if (!sortedTickets.isEmpty()) {
            AppPreferences.getInstance().putLong("BACKPACK_DOT_RECEIVE_TIME", sortedTickets.get(0).getCreatedAt());
        }

        // Posting allTicketArray makes it the held list that the next run with a nonzero
        // filterType merges into.
        BackpackManager.allTickets.postValue(allTicketArray);
        BackpackManager.validTickets.postValue(validTicketArray);
        BackpackManager.unusedTickets.postValue(profileTicketArray);
        BackpackManager.couponTickets.postValue(couponTicketArray);
        // 鍵與 filterType 的取值相同
        ArrayMap<Integer, List<BaseTicket>> groupedTickets = new ArrayMap<>();
        groupedTickets.put(0, allTicketArray);
        groupedTickets.put(5, validTicketArray);
        groupedTickets.put(6, profileTicketArray);
        // Gift tickets are published only through this map, since they have no holder of their
        // own.
        groupedTickets.put(3, giftTicketArray);
        groupedTickets.put(1, couponTicketArray);
        BackpackManager.ticketsByType.postValue(groupedTickets);
    }
}
