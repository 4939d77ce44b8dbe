package popup

import j8.c

/**
 * type must equal a DialogStyle.type, or no content is shown. canClose 1 allows closing by tapping
 * outside.
 */
data class CommonDialogMessage(
    @field:c("id") var id: Long,
    @field:c("type") var type: Int, // DialogStyle 1:正常banner 2:图标 3:H5展示
    @field:c("weight") var weight: Int, // 优先级（数值大小）
    @field:c("title_key") var title: String?, // 标题
    @field:c("pic_list") var picList: List<PicBean>?, // 图片列表
    @field:c("pic_show") var picShow: Int,
    @field:c("desc_key") var descText: String?, // 描述
    @field:c("button_list") var btnList: List<CommonBtnBean>?, // 按钮数组
    @field:c("can_close") var canClose: Int, // 是否可关闭：1可关
    @field:c("expire_time") var expireTime: Long, // 过期时间戳
    @field:c("h5_url") var link: String? // h5地址
)
