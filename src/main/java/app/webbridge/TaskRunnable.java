/*
 * Runs one of several deferred tasks, chosen by kind, on three untyped arguments stored at
 * construction. Each case casts first, second and third to the types it needs, so a caller must
 * pass them in that order for its kind or run throws ClassCastException. Kind 0 opens a URL from
 * web-bridge parameters in the in-app web launcher with session, language and app-id parameters,
 * then completes the bridge callback. Kind 1 binds a card to a profile video view, and kind 2 logs
 * a cover exposure event for each list position in a range that was not logged yet; kinds 3 and 4
 * and the default forward their arguments to library calls.
 */
package app.webbridge;

public final class TaskRunnable implements java.lang.Runnable {
  public final int kind;
  public final java.lang.Object first;
  public final java.lang.Object second;
  public final java.lang.Object third;

  @java.lang.Override
  public final void run() {
    switch (kind) {
      case 0: {
        final android.content.Context context = (android.content.Context) first;
        final bridgeparams.WebParams bridgeParams = (bridgeparams.WebParams) second;
        final bridge.WebMethod.Callback callback = (bridge.WebMethod.Callback) third;
        // With a null context, or parameters that are not UrlParams, nothing opens and the
        // callback is not completed.
        if (context != null) {
          if (bridgeParams != null && bridgeParams instanceof UrlParams) {
            final java.lang.String url = ((UrlParams) bridgeParams).getUrl();
            if (url != null) {
              final app.telvebex.android.ui.webview.WebLauncher launcher = new app.telvebex.android.ui.webview.WebLauncher(url);
              final java.lang.String currentToken = app.main.CurrentUserHelper.currentToken;
              if (launcher.extraParams == null) {
                launcher.extraParams = new java.util.HashMap<>();
              }
              // The session token goes only to the app's own host, never to a host the page names.
              if (java.util.Objects.equals(android.net.Uri.parse(url).getHost(), android.net.Uri.parse(network.ApiProvider.getBaseUrl()).getHost())) {
                launcher.extraParams.put("token", currentToken);
              }
              final java.lang.String lang = util.AppLogHolder.getLanguage();
              if (launcher.extraParams == null) {
                launcher.extraParams = new java.util.HashMap<>();
              }
              launcher.extraParams.put("lang", lang);
              if (launcher.extraParams == null) {
                launcher.extraParams = new java.util.HashMap<>();
              }
              launcher.extraParams.put("appid", "202");
              launcher.externalOpen = java.lang.Boolean.TRUE;
              launcher.open();
            }
            // The callback completes with JsonResult(0, "", "") even when the URL was null and
            // nothing opened.
            if (callback != null) {
              callback.complete(new JsonResult(0, "", ""));
            }
          }
        }
        return;
      }
      case 1: {
        final app.telvebex.android.subassembly.video.profile.ProfileVideoView videoView = (app.telvebex.android.subassembly.video.profile.ProfileVideoView) first;
        final app.util.action.CardData cardData = (app.util.action.CardData) second;
        final app.telvebex.android.subassembly.video.profile.CardView2.PlayerHolder holder = (app.telvebex.android.subassembly.video.profile.CardView2.PlayerHolder) third;
        final int defaultIndex = app.telvebex.android.subassembly.video.profile.ProfileVideoView.DEFAULT_INDEX;
        videoView.bindCard(cardData, holder);
        return;
      }
      case 2: {
        final app.tplist.TpListFragment tpListFragment = (app.tplist.TpListFragment) first;
        final kotlin.jvm.internal.Ref.IntRef firstCover = (kotlin.jvm.internal.Ref.IntRef) second;
        final kotlin.jvm.internal.Ref.IntRef lastCover = (kotlin.jvm.internal.Ref.IntRef) third;
        final app.tplist.TpListFragment.Companion companion = app.tplist.TpListFragment.INSTANCE;
        // Both bounds are inclusive: first 3 and last 5 visit indexes 3, 4 and 5, while a first
        // bound above the last does nothing.
        int index = firstCover.element;
        final int lastIndex = lastCover.element;
        if (index <= lastIndex) {
          // stops tracking at the first failure
          try {
            for(;;) {
              final app.common.BaseListAdapter baseListAdapter = tpListFragment.adapter;
              final java.util.List list;
              if (baseListAdapter != null) {
                list = baseListAdapter.items;
              } else {
                list = null;
              }
              final com.database.repository.model.request.User user;
              if (list != null) {
                // An index beyond the adapter's items throws IndexOutOfBoundsException, which the
                // catch below logs.
                user = (com.database.repository.model.request.User) list.get(index);
              } else {
                user = null;
              }
              // positions holds every index already reported, so an index is logged once while it
              // stays in that set; a missing adapter or item list leaves user null, and the index
              // is passed over without being recorded.
              if (!tpListFragment.positions.contains(index)) {
                if (user != null) {
                  final java.util.HashMap<java.lang.String, java.lang.String> hashMap = new java.util.HashMap<>();
                  final app.tplist.TpListFragment.TpType tpType = tpListFragment.tpType;
                  if (tpType == null) {
                    // A tpType that was never set makes this throw, and the surrounding catch
                    // turns that into a debug log.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tpType");
                    throw null;
                  }
                  hashMap.put("result", tpType.getValue());
                  hashMap.put("with_dwh_app_id", java.lang.String.valueOf(user.getDwhId()));
                  hashMap.put("with_app_id", java.lang.String.valueOf(user.getDwhId()));
                  hashMap.put("with_app", java.lang.String.valueOf(user.getAppName()));
                  hashMap.put("with_app_name", java.lang.String.valueOf(user.getAppName()));
                  hashMap.put("with_uid", java.lang.String.valueOf(user.getUid()));
                  hashMap.put("with_country", java.lang.String.valueOf(user.getCountry()));
                  hashMap.put("is_new_pcg", java.lang.String.valueOf(user.isNewPcg()));
                  hashMap.put("level_real", user.getPcgirlTaskLevel());
                  hashMap.put("level_last", user.getPcgirlTaskLevel());
                  hashMap.put("with_app_id", java.lang.String.valueOf(user.getDwhId()));
                  hashMap.put("with_app_name", java.lang.String.valueOf(user.getAppName()));
                  hashMap.put("photo_type", user.getWaterfallCoverType());
                  final analytics.EventBuilder.EventFactory factory = analytics.EventBuilder.factory;
                  final analytics.EventBuilder event = new analytics.EventBuilder("RECOMMEND_COVER_EXPOSURE");
                  event.putAll(hashMap);
                  event.dispatch();
                  // Recorded only after dispatch, so an exception while building or dispatching
                  // leaves the index unrecorded for a later run.
                  tpListFragment.positions.add(java.lang.Integer.valueOf(index));
                  tpListFragment.logger.debug("realCoverTrack:{}", java.lang.Integer.valueOf(index));
                }
              }
              // Checked before the increment, so the loop stops at lastIndex without overflowing
              // when it equals Integer.MAX_VALUE.
              if (index == lastIndex) {
                return;
              }
              index++;
            }
          } catch (final java.lang.Exception exception) {
            final java.lang.String message = exception.getMessage();
            tpListFragment.logger.debug("realCoverTrack:e {}", message);
          }
        }
        return;
      }
      case 3:
        // The three arguments are passed on in order.
        com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) first, (com.applovin.exoplayer2.v_2) second,
            (com.applovin.exoplayer2.c.h_2) third);
        return;
      case 4: {
        final com.google.android.exoplayer2.source.i_2.a_2 entry = (com.google.android.exoplayer2.source.i_2.a_2) first;
        final com.google.android.exoplayer2.source.i_2 receiver = (com.google.android.exoplayer2.source.i_2) second;
        final com.google.android.exoplayer2.source.h_2.a_2 payload = (com.google.android.exoplayer2.source.h_2.a_2) third;
        // Passes field a of the first argument, with the third argument, to h on the second.
        receiver.h(entry.a, payload);
        return;
      }
      default: {
        // Any kind other than 0 to 4 lands here and passes the three arguments on in order.
        com.ironsource.adapters.pangle.PangleAdapter.f((java.lang.String) first, (com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest) second,
            (com.ironsource.adapters.pangle.PangleBannerAdListener) third);
      }
    }
  }

  /**
   * Takes kind last, after the three arguments that run casts for it.
   */
  public TaskRunnable(final java.lang.Object target, final java.lang.Object second,
      final java.lang.Object third, final int kind) {
    this.kind = kind;
    this.first = target;
    this.second = second;
    this.third = third;
  }
}
