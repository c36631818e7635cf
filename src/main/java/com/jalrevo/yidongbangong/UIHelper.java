/*
 * Opens app screens through ARouter routes and starts the gallery picker. Most screens share the
 * route /activity/common. The caller builds an outer bundle with bundle_key_page set to a
 * CommonFragmentPage code, optionally a title under bundle_key_title_txt and a menu resource under
 * bundle_key_menu_xml. Page arguments go in a nested bundle under bundle_key_args. openCommon
 * launches it with no result; startCommonActivity launches it from an activity with a request code
 * and transition animations, so the result returns to that activity. Chat, login, main and viewer
 * screens use their own routes.
 */
package com.jalrevo.yidongbangong;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrevo.baidumap.BaiduMapFragment;
import com.jalrevo.baidumap.SimpleMapFragment;
import com.jalrevo.gallery.GalleryPicker;
import com.jalrevo.gallery.config.GalleryConfig;
import com.jalrevo.gallery.entity.LocalMedia;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.group.addfriend.HailfellowFragment;
import com.jalrevo.yidongbangong.logic.group.cluster.ClusterFragment;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailEditFragment;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailFragment;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailMemberFragment;
import com.jalrevo.yidongbangong.logic.group.enterprise.EnterpriseFragment;
import com.jalrevo.yidongbangong.logic.group.enterprisemember.EnterpriseMemberFragment;
import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendFragment;
import com.jalrevo.yidongbangong.logic.user.friends.FriendsFragment;
import com.jalrevo.yidongbangong.logic.user.personal.PersonalFragment;
import com.jalrevo.yidongbangong.logic.user.remark.RemarkFragment;
import com.jalrevo.yidongbangong.logic.user.search.SearchFriendsFragment;
import com.jalrevo.yidongbangong.logic.user.verification.VerificationFragment;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailFragment;
import com.jalrevo.yidongbangong.logic.work.gather.WorkListFragment;
import com.jalrevo.yidongbangong.logic.work.meeting.MeetingFragment;
import com.jalrevo.yidongbangong.logic.work.notice.NoticeFragment;
import com.jalrevo.yidongbangong.logic.work.publish.WorkPublishFragment;
import com.jalrevo.yidongbangong.logic.work.reply2.ReplyFragment;

import java.util.List;

public class UIHelper {

    /**
     * 打开登录
     */
    public static void openLogin() {
        ARouter.getInstance().build("/activity/login")
                .navigation();
    }

    /**
     * 地址
     */
    public static void openMapPage(double lat, double lng, String address) {
        // Map pages take the coordinates and address in the nested args under latitude, longitude
        // and address. This variant sets no menu and returns no result.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.BAIDU_MAP.getCode());
        Bundle argsBundle = new Bundle();
        argsBundle.putDouble("latitude", lat);
        argsBundle.putDouble("longitude", lng);
        argsBundle.putString("address", address);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }
    /**
     * Opens the same map page with the same args as openMapPage, but adds the map menu. It is
     * launched for a result to the given activity under requestCode, with both animation ids 0.
     */
    public static void openMapMenuPage(int requestCode, double lat, double lng, String address, Activity context) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.BAIDU_MAP.getCode());
        bundle.putInt("bundle_key_menu_xml", R.menu.map);
        Bundle argsBundle = new Bundle();
        argsBundle.putDouble("latitude", lat);
        argsBundle.putDouble("longitude", lng);
        argsBundle.putString("address", address);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.startCommonActivity(requestCode, context, bundle, 0, 0);
    }

    /**
     * 群组创建界面
     */
    public static void openGroupCreatePage(int requestCode, Activity context,int type, String groupGid) {
        // The title depends on type: 1 gives the start-group-chat title, 2 the add-member title,
        // and 3 and 4 share the choose-friend title. Any other type sets no title key. type and
        // GROUPGID are also stored in the args.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_CREATE.getCode());
        bundle.putInt("bundle_key_menu_xml", R.menu.group_create);
        if (type == 1) {
            bundle.putString("bundle_key_title_txt", "发起群聊");
        } else if (type == 2) {
            bundle.putString("bundle_key_title_txt", "添加群成员");
        }else if (type == 3) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }else if (type == 4) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("TYPE", type);
        argsBundle.putString("GROUPGID", groupGid);
        bundle.putBundle("bundle_key_args", argsBundle);
        // Unlike openGroupCreate, this returns the selection to context under requestCode.
        UIHelper.startCommonActivity(requestCode, context, bundle, 0, 0);
    }


    /**
     * Shared launcher for common pages that return a result. navigation(context, requestCode)
     * starts the route from that activity, so the activity receives the result. enterAnim and
     * exitAnim are animation resource ids, and callers here pass 0 wherever they supply no
     * animation.
     */
    private static void startCommonActivity(int requestCode, Activity context, Bundle bundle, int enterAnim,
                                            int exitAnim) {
        ARouter.getInstance().build("/activity/common")
                .with(bundle)
                .withTransition(enterAnim, exitAnim)
                .navigation(context, requestCode);
    }

    /**
     * 群组创建界面
     */
    public static void openGroupCreateWithUser(int type,UserEntity userEntity, String groupGid) {
        // Uses the same titles and args as openGroupCreatePage, plus the user entity serialized
        // under data. It is launched through openCommon, so no result comes back.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_CREATE.getCode());
        bundle.putInt("bundle_key_menu_xml", R.menu.group_create);
        if (type == 1) {
            bundle.putString("bundle_key_title_txt", "发起群聊");
        } else if (type == 2) {
            bundle.putString("bundle_key_title_txt", "添加群成员");
        }else if (type == 3) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }else if (type == 4) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("TYPE", type);
        argsBundle.putString("GROUPGID", groupGid);
        argsBundle.putSerializable("data",userEntity);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }
    /**
     * 群组创建界面
     */
    public static void openGroupCreate(int type, String groupGid) {
        // Same page, titles and args as openGroupCreatePage, but launched through openCommon, so
        // no result comes back.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_CREATE.getCode());
        bundle.putInt("bundle_key_menu_xml", R.menu.group_create);
        if (type == 1) {
            bundle.putString("bundle_key_title_txt", "发起群聊");
        } else if (type == 2) {
            bundle.putString("bundle_key_title_txt", "添加群成员");
        }else if (type == 3) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }else if (type == 4) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("TYPE", type);
        argsBundle.putString("GROUPGID", groupGid);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }

    /**
     * Same as openGroupCreate plus an IDS string arg, which is passed through as given.
     */
    public static void openGroupCreateWithIds(int type, String groupGid, String ids) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_CREATE.getCode());
        bundle.putInt("bundle_key_menu_xml", R.menu.group_create);
        if (type == 1) {
            bundle.putString("bundle_key_title_txt", "发起群聊");
        } else if (type == 2) {
            bundle.putString("bundle_key_title_txt", "添加群成员");
        }else if (type == 3) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }else if (type == 4) {
            bundle.putString("bundle_key_title_txt", "选择好友");
        }
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("TYPE", type);
        argsBundle.putString("GROUPGID", groupGid);
        argsBundle.putString("IDS", ids);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }

    /**
     * 编辑群组信息
     */
    public static void openGroupDetailEdit(int type, boolean isOwner, String groupGid, String title, String name, String description, int length, int inputType, int requestCode ,Activity context) {
        // The caller supplies the title. The args carry the edit mode, the owner flag, the group
        // id, the current name and description, and the LENGTH and INPUTTYPE ints. It is launched
        // for a result with pop_enter_in as the enter animation and no exit animation id.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_DETAILEDIT.getCode());
        bundle.putString("bundle_key_title_txt", title);
        bundle.putInt("bundle_key_menu_xml", R.menu.group_edit);
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("TYPE", type);
        argsBundle.putBoolean("ISOWNER", isOwner);
        argsBundle.putString("GROUPGID", groupGid);
        argsBundle.putString("NAME", name);
        argsBundle.putString("DESCRIPTION", description);
        argsBundle.putInt("LENGTH", length);
        argsBundle.putInt("INPUTTYPE", inputType);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.startCommonActivity(requestCode, context, bundle, R.anim.pop_enter_in,0);
    }


    /**
     * 个人验证信息
     */
    public static void openVerification(long id) {
        // The member id is stored as a long under MEMBERID.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.MAIN_VERIFICATION.getCode());
        Bundle argsBundle = new Bundle();
        argsBundle.putLong("MEMBERID",id);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }

    /**
     * Unlike openVerification, this also serializes the user entity under data and adds the remark
     * menu. The menu key goes on the outer bundle, not in the args.
     */
    public static void openRemark(long id,UserEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.MAIN_REMARK.getCode());
        Bundle argsBundle = new Bundle();
        argsBundle.putLong("MEMBERID",id);
        argsBundle.putSerializable("data",entity);
        bundle.putBundle("bundle_key_args", argsBundle);
        bundle.putInt("bundle_key_menu_xml", R.menu.remark);
        openCommon(bundle);
    }

    /**
     * 个人详情
     */
    public static void openPersonal(long id,String phoneNumber) {
        // The args carry the member id and the phone number. The personal menu is set on the outer
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.MAIN_PERSONAL.getCode());
        Bundle argsBundle = new Bundle();
        argsBundle.putLong("MEMBERID",id);
        argsBundle.putString("PHONENUMBER",phoneNumber);
        bundle.putBundle("bundle_key_args", argsBundle);
        bundle.putInt("bundle_key_menu_xml", R.menu.personal);
        UIHelper.openCommon(bundle);
    }
    /**
     * 跳转主界面
     */
    public static void openMain(Bundle extras) {
        // extras are passed unchanged to the main route.
        ARouter.getInstance().build("/activity/main")
                .with(extras)
                .navigation();
    }
    /**
     * 打开图片查看界面
     */
    public static void openPhotoView(String images) {
        // The images string is passed as given under bundle_key_images.
        ARouter.getInstance().build("/activity/photoview")
                .withString("bundle_key_images", images)
                .navigation();
    }

    /**
     * 打开文件展示界面
     */
    public static void openFileView(String urls) {
        // Passes urls unchanged under the key url.
        ARouter.getInstance().build("/activity/fileview")
                .withString("url", urls)
                .navigation();
    }


    public static void openForgot() {
        ARouter.getInstance().build("/activity/forgot")
                .navigation();
    }


    /**
     * 开启图片选择
     */
    public static void openImagePicker(Fragment context, boolean single, int count, List<LocalMedia> selectList) {
        // selectionMode is 2 when several items may be chosen and 1 when single is true, and count
        // caps the selection. Crop, camera, gifs and click sound are all off, and selectList marks
        // media already chosen. The picker is started for a result with request code 188, the same
        // code the other two pickers here use.
        GalleryPicker
                .create(context)
                .openGallery(GalleryConfig.defaultType())
                .theme(R.style.GalleryTheme)
                .maxCount(count)
                .minCount(1)
                .selectionMode(!single ? 2 : 1)
                .enableCrop(false)
                .enableCamera(false)
                .cropDraggable(false)
                .columnCount(3)
                .showCameraButton(false)
                .previewImage(false)
                .compressMode(2)
                .thumbnailSize(160, 160)
                .showGif(false)
                .clickSound(false)
                .minSelectCount(1)
                .showCropToolbar(true)
                .selectedMedia(selectList)
                .forResult(188);
    }

    /**
     * The group id is stored under GROUPGID; no title or menu keys are set.
     */
    public static void openGroupDetail(String groupGid) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_DETAIL.getCode());
        Bundle argsBundle = new Bundle();
        argsBundle.putString("GROUPGID", groupGid);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }

    /**
     * Chat screens use their own route with a flat bundle. chatType and userId (given as
     * huanxinName) sit at the top level, not in nested args.
     */
    public static void openChat(String huanxinName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        bundle.putString("userId", huanxinName);
        ARouter.getInstance().build("/activity/chat")
                .with(bundle).navigation();
    }

    /**
     * Adds an int chatModel to the extras that openChat sends.
     */
    public static void openChatWithModel(String huanxinName,int chatType,int chatModel){
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        bundle.putInt("chatModel", chatModel);
        bundle.putString("userId", huanxinName);
        ARouter.getInstance().build("/activity/chat")
                .with(bundle).navigation();
    }

    /**
     * Adds the user entity, serialized under data, to the extras that openChat sends.
     */
    public static void openChatWithUser(String huanxinName, int chatType, UserEntity userEntity) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        bundle.putString("userId", huanxinName);
        bundle.putSerializable("data", userEntity);
        ARouter.getInstance().build("/activity/chat")
                .with(bundle).navigation();
    }

    public static void openRegister() {
        ARouter.getInstance().build("/activity/register")
                .navigation();
    }

    /**
     * type, the JSON string and the group id go in the args. The outer bundle carries the
     * halffellow_addfriend menu.
     */
    public static void openGroupDetailMember(int type,String groupGid, String json) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_DETAILMEMBER.getCode());
        bundle.putInt("bundle_key_menu_xml", R.menu.halffellow_addfriend);
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("TYPE", type);
        argsBundle.putString("JSON", json);
        argsBundle.putString("GROUPGID", groupGid);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }

    /**
     * The title comes from the caller, and the grade id is stored as a long under GRADEID.
     */
    public static void openEnterpriseMember(long id, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.GROUP_ENTERPRISEMEMBER.getCode());
        bundle.putString("bundle_key_title_txt", title);
        Bundle argsBundle = new Bundle();
        argsBundle.putLong("GRADEID", id);
        bundle.putBundle("bundle_key_args", argsBundle);
        UIHelper.openCommon(bundle);
    }

    /**
     * 打开通用界面
     */
    public static void openCommon(Bundle extras) {
        // Shared launcher for common pages that return nothing; it starts the route with no
        // request code and no explicit transition.
        ARouter.getInstance().build("/activity/common")
                .with(extras)
                .navigation();
    }



    /**
     * 开启图片选择
     */
    public static void pickImagesGallery(Fragment context, boolean single, int count, List<LocalMedia> selectList) {
        // Differs from openImagePicker in several ways. It uses openSelector instead of
        // openGallery and turns on crop, camera, gifs and click sound. It sets neither
        // cropDraggable nor minSelectCount. It still uses request code 188.
        GalleryPicker
                .create(context)
                .openSelector(GalleryConfig.defaultType())
                .theme(R.style.GalleryTheme)
                .maxCount(count)
                .minCount(1)
                .selectionMode(!single ? 2 : 1)
                .enableCrop(true)
                .enableCamera(true)
                .columnCount(3)
                .showCameraButton(false)
                .previewImage(false)
                .compressMode(2)
                .thumbnailSize(160, 160)
                .showGif(true)
                .clickSound(true)
                .showCropToolbar(true)
                .selectedMedia(selectList)
                .forResult(188);
    }


    /**
     * 开启图片选择
     * */
    public static void pickImagesAlt(Fragment context, boolean single, int count, List<LocalMedia> selectList) {
        // Sets the same options as openImagePicker, but calls openSelector with the alternate
        // gallery type instead of openGallery with the default type.
        GalleryPicker
                .create(context)
                .openSelector(GalleryConfig.alternateType())
                .theme(R.style.GalleryTheme)
                .maxCount(count)
                .minCount(1)
                .selectionMode(!single ? 2 : 1)
                .enableCrop(false)
                .enableCamera(false)
                .cropDraggable(false)
                .columnCount(3)
                .showCameraButton(false)
                .previewImage(false)
                .compressMode(2)
                .thumbnailSize(160, 160)
                .showGif(false)
                .clickSound(false)
                .minSelectCount(1)
                .showCropToolbar(true)
                .selectedMedia(selectList)
                .forResult(188);
    }

    /**
     * Maps each common page to its fragment class, title string and toolbar flag. code is the int
     * that callers store under bundle_key_page. The codes run from 0 to 20 in declaration order
     * with no gaps or repeats, so a new page needs an unused code.
     */
    public enum CommonFragmentPage {
        NOTICE(0, R.string.nav_title_notice, NoticeFragment.class, false),

        MEETING(1, R.string.nav_title_meeting, MeetingFragment.class, false),

        /**
         * WORK_DETAIL is the only page whose withToolbar is true.
         */
        WORK_DETAIL(2, R.string.nav_title_detail, WorkDetailFragment.class, true),

        WORK_PUBLISH(3, R.string.nav_title_publish, WorkPublishFragment.class, false),

        GROUP_ENTERPRISE(4, R.string.btn_group_enterprise, EnterpriseFragment.class, false),

        GROUP_HAILFEOOLOW(5, R.string.btn_group_halffellow, HailfellowFragment.class, false),

        GROUP_CLUSTER(6, R.string.btn_group_cluster, ClusterFragment.class, false),

        MAIN_SEARCH(7, R.string.nav_title_search, SearchFriendsFragment.class, false),

        MAIN_ADDFRIEND(8, R.string.nav_title_addfriend, AddFriendFragment.class, false),

        MAIN_PERSONAL(9, R.string.nav_title_personal, PersonalFragment.class, false),

        MAIN_VERIFICATION(10, R.string.nav_title_verification, VerificationFragment.class, false),

        MAIN_REMARK(11, R.string.nav_title_remark, RemarkFragment.class, false),

        /**
         * GROUP_CREATE is served by FriendsFragment, and the four group-create methods above all
         * open it.
         */
        GROUP_CREATE(12, R.string.nav_group_halffellow, FriendsFragment.class, false),

        GROUP_ENTERPRISEMEMBER(13, R.string.main_enterprise_member, EnterpriseMemberFragment.class, false),

        GROUP_DETAIL(14, R.string.title_group_detail, GroupDetailFragment.class, false),

        GROUP_DETAILMEMBER(15, R.string.group_detailmember, GroupDetailMemberFragment.class, false),

        GROUP_DETAILEDIT(16, R.string.group_detailedit, GroupDetailEditFragment.class, false),

        /**
         * BAIDU_MAP and SIMPLE_MAP share the map title resource; both map methods above open
         * BAIDU_MAP.
         */
        BAIDU_MAP(17, R.string.nav_title_map, BaiduMapFragment.class, false),

        SIMPLE_MAP(18, R.string.nav_title_map, SimpleMapFragment.class, false),

        WORK_LIST(19, R.string.nav_title_list, WorkListFragment.class, false),

        WORK_REPLY(20, R.string.nav_title_reply, ReplyFragment.class, false)

        ;

        /**
         * All four fields are set only by the constructor and are never changed afterwards.
         */
        private int code;

        private int titleRes;

        private Class<?> fragmentClass;

        private boolean withToolbar;

        CommonFragmentPage(int code, int titleRes, Class<?> fragmentClass, boolean withToolbar) {
            this.code = code;
            this.titleRes = titleRes;
            this.fragmentClass = fragmentClass;
            this.withToolbar = withToolbar;
        }

        /**
         * Does a linear search over values(). For example, fromCode(17) returns BAIDU_MAP. Any
         * code not listed, such as 21 or -1, returns null, so callers must check for null.
         */
        public static CommonFragmentPage fromCode(int code) {
            for (CommonFragmentPage page : CommonFragmentPage.values()) {
                if (page.getCode() == code) {
                    return page;
                }
            }
            return null;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public Class<?> getFragmentClass() {
            return fragmentClass;
        }

        public int getCode() {
            return code;
        }

        public boolean isWithToolbar() {
            return withToolbar;
        }
    }

}
