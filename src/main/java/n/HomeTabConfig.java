/*
 * Holds home-screen tab settings that Gson fills from JSON under the keys "match", "chat_list",
 * "flow" and "room". Each tab entry carries only a banner URL. Any key missing from the JSON
 * leaves its field null, so callers of the getters must handle null.
 */
package n;

public final class HomeTabConfig {

  /** 配对面板 **/
  @com.google.gson.annotations.SerializedName("match")
  private TabItem matchTab;

  /** 私聊列表面板 **/
  @com.google.gson.annotations.SerializedName("chat_list")
  private TabItem chatListTab;

  /** flow面板 **/
  @com.google.gson.annotations.SerializedName("flow")
  private TabItem flowTab;

  /** 房间面板 **/
  @com.google.gson.annotations.SerializedName("room")
  private TabItem roomTab;

  public final TabItem getChatListTab() {
    return chatListTab;
  }

  public final TabItem getFlowTab() {
    return flowTab;
  }

  public final TabItem getMatchTab() {
    return matchTab;
  }

  public final TabItem getRoomTab() {
    return roomTab;
  }

  public final class TabItem {

    @com.google.gson.annotations.SerializedName("banner_url")
    private String bannerUrl;

    public final String getBannerUrl() {
      return bannerUrl;
    }
  }
}
