/*
 * Extends EditProfileViewModel with the save flow and wraps it in ProfileSubmitLambda so it can be
 * run as a suspend lambda. Avatar steps report through the view model's LiveData: resultCode 2
 * after the picture update, 1 on upload or picture failure, then updateUser's own codes or
 * updateDone. Once an upload starts, the function returns and the rest runs from the upload
 * callback.
 */
package settings

import android.net.Uri
import android.text.TextUtils
import app.main.CurrentUserHelper
import app.main.ImageCompressThread
import app.main.PictureUploader
import app.network.response.ApiSuccessResponse
import app.profile.unlock.ProfilePicturesCoroutine
import app.profile.unlock.UpdateProfilePictureSuspendLambda
import cb.FlowLaunchers
import com.database.repository.model.body.GetMultiPicturesRequest
import com.database.repository.model.body.UpdateProfilePictureReq
import okhttp3.Response

/**
 * 更新用户资料
 * 首先判断是否需要上传图片，如果需要上传图片，首先会请求上传图片的地址，获取地址后会进行上传图片，上传完成会调用接口更新头像
 * 如果不需要上传图片或没有获取到上传地址，有改动时直接调用更新资料的接口进行更新，否则直接结束
 */
suspend fun EditProfileViewModel.updateUserInfoCoroutine() {
    // Set once an upload is started; it keeps the block at the end from saving fields now, since
    // the callback does that after the picture update.
    var updating = false
    val avatarFile = avatarFile
    if (avatarFile != null) {
        val multiRequest = GetMultiPicturesRequest()
        val extensions: MutableList<String> = ArrayList()
        extensions.add("jpeg")
        multiRequest.token = CurrentUserHelper.currentToken
        multiRequest.setExtensions(extensions)
        // When data is null no upload happens and the flow falls through to the field save below.
        val gravityInfo = apiClient.safeApiCall(ProfilePicturesCoroutine(apiClient, multiRequest)::invoke)
        val gravityResp = gravityInfo.data
        if (gravityResp != null) {
            val content = gravityResp.uploadRequestList[0]
            val url = content.url
            val formData = content.formData
            updating = true
            // 上传图片的回调，成功后更新头像
            val uploadCallback: PictureUploader.UploadCallback = object : PictureUploader.UploadCallback {
                override fun onSuccess(response: Response) {
                    // The picture URL is the Location header when present; otherwise it is built
                    // from the upload URL and the encoded form key, e.g. url u and key a/b.jpg
                    // give u/a%2Fb.jpg.
                    val fullUrl = if (TextUtils.isEmpty(response.header("Location"))) {
                        val key = Uri.encode(content.formData.key)
                        "$url/$key"
                    } else {
                        response.header("Location")
                    }
                    // With no usable URL the callback returns without posting any result code.
                    if (TextUtils.isEmpty(fullUrl)) {
                        return
                    }
                    // 上传结束后要更新资料
                    FlowLaunchers.launchSync(this@updateUserInfoCoroutine) {
                        val updateProfilePictureReq = UpdateProfilePictureReq().apply {
                            val updateProfilePictures = ArrayList<UpdateProfilePictureReq.UpdateProfilePicture>()
                            val updateProfilePicture = UpdateProfilePictureReq.UpdateProfilePicture().apply {
                                this.fullsize = fullUrl
                            }
                            updateProfilePictures.add(updateProfilePicture)
                            setUpdateProfilePictures(updateProfilePictures)
                        }
                        apiClient.attachToken(updateProfilePictureReq)
                        val updateProfileResp = apiClient.safeApiCall(
                            UpdateProfilePictureSuspendLambda(apiClient, updateProfilePictureReq)
                        )
                        if (updateProfileResp is ApiSuccessResponse) {
                            // Code 2 marks the picture as updated; text changes are then saved by
                            // updateUser, which posts its own code afterwards.
                            resultCode.postValue(2)
                            if (hasChanges()) {
                                updateUser()
                            } else {
                                updateDone.postValue(true)
                            }
                        }else {
                            resultCode.postValue(1)
                        }
                    }
                }
                override fun onFailure() {
                    // Upload failure posts 1 and does not save field changes.
                    resultCode.postValue(1)
                }
            }
            // 当且仅当文件存在且大于120000字节时, 压缩后上传
            if (avatarFile.exists() && avatarFile.length() > 120000L) {
                val waterThread = ImageCompressThread(avatarFile, url, formData, uploadCallback)
                waterThread.start()
            } else {
                // 直接上传图片
                PictureUploader.uploadPicture(url, avatarFile, formData, uploadCallback)
            }
        }
    }
    if (!updating) {
        if (hasChanges()) {
            updateUser()
        } else {
            updateDone.postValue(true)
        }
    }
}

class ProfileSubmitLambda(private val viewModel: EditProfileViewModel, continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.updateUserInfoCoroutine()
}
