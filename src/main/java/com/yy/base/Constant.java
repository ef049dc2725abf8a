package com.yy.base;

public class Constant {

    /**
     * 默认服务地址
     */
    public static String PROXY_SERVER_PROTOCOL = "https://cdn-a.example/icon/p/protocol.jpg";
    /**
     * These addresses are not final and can be reassigned at runtime.
     */
    public static String PROXY_SERVER_URL1 = "https://cdn-b.example/icon/url1.jpg";
    public static String PROXY_SERVER_URL2 = "https://cdn-c.example/icon/url2.jpg";


    /**
     * ARouter paths: each must equal the path declared on its target activity. The first segment
     * is the group, so activities of one module share it.
     */
    public final static String MAIN_ACTIVITY = "/app/main_activity";            //主页面
    public final static String LOGIN_ACTIVITY = "/app/login_activity";          //登录页面
    public final static String CONVERSATION_ACTIVITY = "/app/conversation_activity";//气泡聊
    public final static String RELEASE_PHOTO_ACTIVITY = "/app/release_photo_activity";//发布动态
    public final static String IMPROVE_ACTIVITY = "/app/improve_activity";      //完善账号
    public final static String EDIT_USER_ACTIVITY = "/app/edit_user_activity";  //编辑
    public final static String HEART_ACTIVITY = "/app/heart_activity";          //心语
    public final static String FABULOUS_ACTIVITY = "/app/fabulous_activity";    //被赞
    public final static String ABOUT_ACTIVITY = "/app/about_activity";          //关于我们
    public final static String SETTING_ACTIVITY = "/app/setting_activity";      //设置
    public final static String PLAY_VIDEO_ACTIVITY = "/app/play_video_activity";//播放视频
    public final static String FEED_BACK_ACTIVITY = "/app/feed_back";            //意见反馈
    public final static String TERMS_ACTIVITY = "/app/terms_activity";          //条款

    /*
    layout_module 模块
     */
    public static final String PUZZLE_ACTIVITY = "/layout_module/puzzle_activity";       //照片拼接 九宫格裁切
    public static final String JIGSAW_ACTIVITY = "/layout_module/jigsaw_activity";       // 拼接 多图裁切
    public static final String LAYOUT_EDIT_ACTIVITY = "/layout_module/edit_activity";   //拼图 编辑页面
    public static final String SPLICE_IMAGE_ACTIVITY = "/layout_module/splice_activity";   //拼图 拼接 ( 竖向、横向、颗粒条纹、自由拼图  页 )
    public static final String WORK_DETAIL_ACTIVITY = "/layout_module/work_detail_activity";//拼接 ( 详情 . 封面 )
    public static final String MY_WORK_ACTIVITY = "/layout_module/my_work_activity";      //拼接 ( 我的作品 )
    public static final String LAYOUT_LINES_ACTIVITY = "/layout_module/lines_activity";   //拼接 ( 粒块 百叶窗式 页 )
    public static final String FILTER_ACTIVITY = "/layout_module/filter_activity";        //拼接 ( 滤镜 . 编辑 page )

    /*
     文字转换、水印相机 模块
     */
    public static final String CHOOSE_ACTIVITY = "/trans_text/choose_activity";      // 转换 选择
    public static final String FOLDER_ACTIVITY = "/trans_text/folder_activity";    //文件夹
    /**
     * Listed with this module but routed under the yy_watermark_camera group.
     */
    public static final String CAMERA_ACTIVITY = "/yy_watermark_camera/camera_activity";//水印 图片 相机

    /*
    编辑视频 、 图片模块
     */
    public static final String TRIM_VIDEO_ACTIVITY = "/yy_edit_video/trim_video_activity";  //编辑视频 裁剪视频
    public static final String DUBBING_ACTIVITY = "/yy_edit_video/dubbing_activity";        //编辑视频 视频配乐
    public static final String TRANSFORM_GIF_ACTIVITY = "/yy_edit_video/transform_gif_activity"; //编辑视频、 视频转 gif
    /**
     * Image editor screens use the yy_image_editor group, mosaic and video splicing their own.
     */
    public static final String EDITOR_IMAGE_ACTIVITY = "/yy_image_editor/editor_image_activity"; //编辑图片 编辑页面
    public static final String CHOOSE_ITEM_ACTIVITY = "/yy_image_editor/choose_item_activity"; // 图片编辑 选择页面
    public static final String FRAME_IMAGE_ACTIVITY = "/yy_image_editor/frame_image_activity"; // 添加边框
    public static final String PICTURE_MOSAIC_ACTIVITY = "/yy_picture_mosaic/picture_mosaic_activity"; //图片马赛克
    public static final String SPLICING_VIDEO_ACTIVITY="/video_splicing/splicing_activity"; //拼接视频 页面

    /*
    网页截图
     */
    public final static String INPUT_URL_ACTIVITY = "/yy_web_screenshot/input_url_activity";//网页截图 输入url page
    public static final String WEB_ACTIVITY = "/yy_web_screenshot/web_activity";              //网页截图 截图 page

    /**
     * Request codes for choosing photos or videos. Each must differ from every other code handled
     * in the same onActivityResult.
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE = 666;//选择图片/视频 requestCode

    public static final int CHOOSE_PHOTO_REQUEST_CODE_1 = 6661;//选择图片/视频 requestCode

    public static final int CHOOSE_PHOTO_REQUEST_CODE_3 = 6663;//选择图片/视频 requestCode

    public static final int CHOOSE_PHOTO_REQUEST_CODE_4 = 6664;//选择图片/视频 requestCode

    public static final int CHOOSE_PHOTO_REQUEST_CODE_5 = 6665;//选择图片/视频 requestCode

    public static final int CHOOSE_PHOTO_REQUEST_CODE_6 = 6666;//选择图片/视频 requestCode

    /**
     * 协议 隐私协议
     */
    public final static int TERMS_AGREEMENT = 0;
    public final static int TERMS_PRIVACY = 1;
}
