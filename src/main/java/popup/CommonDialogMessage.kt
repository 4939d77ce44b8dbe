/*
 * Gson model of one popup message. type selects the DialogStyle, and weight sets the order in the
 * queue. btnList supplies the dialog's buttons, and canClose sets how the dialog may be cancelled.
 * @field places each name on the backing field, which is where Gson reads it.
 */
package popup

import com.google.gson.annotations.SerializedName

data class CommonDialogMessage(
    @field:SerializedName("id") var id: Long,
    @field:SerializedName("type") var type: Int, // DialogStyle 1:正常banner 2:图标 3:H5展示
    @field:SerializedName("weight") var weight: Int, // 优先级（数值大小）
    @field:SerializedName("title_key") var title: String?, // 标题
    @field:SerializedName("pic_list") var picList: List<PicBean>?, // 图片列表
    @field:SerializedName("pic_show") var picShow: Int,
    @field:SerializedName("desc_key") var descText: String?, // 描述
    @field:SerializedName("button_list") var btnList: List<CommonBtnBean>?, // 按钮数组
    @field:SerializedName("can_close") var canClose: Int, // 是否可关闭：1可关
    @field:SerializedName("expire_time") var expireTime: Long, // 过期时间戳
    @field:SerializedName("h5_url") var link: String? // h5地址
)
