/*
 * Holds int constants, one per string name: four define_license_ names followed by 160 define_plu_
 * names. Values run from 2131886148 to 2131886311 with no gaps or repeats, in the same order as
 * the names sorted by character code, so each value equals 2131886148 plus the name's zero-based
 * position. Every field is a static final int set from a literal, so Java copies the value into
 * each class that reads it at compile time; such a class keeps the old number until it is
 * recompiled.
 */
package jp.galtezo.app.maas;

/**
 * Final, so it cannot be subclassed; every member is static, so readers use the class name and
 * never need an instance.
 */
public final class R$string {
    /**
     * The define_license_ entries take positions 0 to 3. Sorting is by character code, so the
     * uppercase Apache_2_0 and BSD_3_Clause come before the lowercase asdkl and mit.
     */
    public static final int define_license_Apache_2_0 = 2131886148;
    public static final int define_license_BSD_3_Clause = 2131886149;
    public static final int define_license_asdkl = 2131886150;
    /**
     * Last license entry: 2131886148 + 3 = 2131886151. The next value starts the define_plu_ run,
     * because "license" sorts before "plu".
     */
    public static final int define_license_mit = 2131886151;
    /**
     * First define_plu_ entry, at position 4, so 2131886148 + 4 = 2131886152. Every name in this
     * run contains exactly one double underscore, and the sort compares each whole name character
     * by character.
     */
    public static final int define_plu_androidx_activity__activity = 2131886152;
    public static final int define_plu_androidx_activity__activity_ktx = 2131886153;
    public static final int define_plu_androidx_annotation__annotation = 2131886154;
    public static final int define_plu_androidx_annotation__annotation_experimental = 2131886155;
    public static final int define_plu_androidx_appcompat__appcompat = 2131886156;
    public static final int define_plu_androidx_appcompat__appcompat_resources = 2131886157;
    public static final int define_plu_androidx_arch_core__core_common = 2131886158;
    public static final int define_plu_androidx_arch_core__core_runtime = 2131886159;
    /**
     * The four camera entries hold consecutive values, 2131886160 to 2131886163, ordered camera2,
     * core, lifecycle, view.
     */
    public static final int define_plu_androidx_camera__camera_camera2 = 2131886160;
    public static final int define_plu_androidx_camera__camera_core = 2131886161;
    public static final int define_plu_androidx_camera__camera_lifecycle = 2131886162;
    public static final int define_plu_androidx_camera__camera_view = 2131886163;
    public static final int define_plu_androidx_cardview__cardview = 2131886164;
    public static final int define_plu_androidx_collection__collection = 2131886165;
    public static final int define_plu_androidx_collection__collection_ktx = 2131886166;
    public static final int define_plu_androidx_concurrent__concurrent_futures = 2131886167;
    public static final int define_plu_androidx_constraintlayout__constraintlayout = 2131886168;
    /**
     * coordinatorlayout comes before core because their fourth letters compare as 'o' before 'r',
     * giving 2131886169 and then 2131886170.
     */
    public static final int define_plu_androidx_coordinatorlayout__coordinatorlayout = 2131886169;
    public static final int define_plu_androidx_core__core = 2131886170;
    public static final int define_plu_androidx_core__core_ktx = 2131886171;
    public static final int define_plu_androidx_core__core_splashscreen = 2131886172;
    public static final int define_plu_androidx_cursoradapter__cursoradapter = 2131886173;
    public static final int define_plu_androidx_customview__customview = 2131886174;
    public static final int define_plu_androidx_databinding__viewbinding = 2131886175;
    public static final int define_plu_androidx_documentfile__documentfile = 2131886176;
    public static final int define_plu_androidx_drawerlayout__drawerlayout = 2131886177;
    public static final int define_plu_androidx_dynamicanimation__dynamicanimation = 2131886178;
    public static final int define_plu_androidx_emoji2__emoji2 = 2131886179;
    public static final int define_plu_androidx_emoji2__emoji2_views_helper = 2131886180;
    public static final int define_plu_androidx_exifinterface__exifinterface = 2131886181;
    public static final int define_plu_androidx_fragment__fragment = 2131886182;
    public static final int define_plu_androidx_fragment__fragment_ktx = 2131886183;
    public static final int define_plu_androidx_interpolator__interpolator = 2131886184;
    public static final int define_plu_androidx_legacy__legacy_support_core_utils = 2131886185;
    /**
     * A shorter name sorts before its longer extensions, so lifecycle_livedata gets 2131886187,
     * then lifecycle_livedata_core 2131886188, then lifecycle_livedata_core_ktx 2131886189.
     */
    public static final int define_plu_androidx_lifecycle__lifecycle_common = 2131886186;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata = 2131886187;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core = 2131886188;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core_ktx = 2131886189;
    public static final int define_plu_androidx_lifecycle__lifecycle_process = 2131886190;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime = 2131886191;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime_ktx = 2131886192;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel = 2131886193;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_ktx = 2131886194;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_savedstate = 2131886195;
    public static final int define_plu_androidx_loader__loader = 2131886196;
    public static final int define_plu_androidx_localbroadcastmanager__localbroadcastmanager = 2131886197;
    public static final int define_plu_androidx_navigation__navigation_common = 2131886198;
    public static final int define_plu_androidx_navigation__navigation_common_ktx = 2131886199;
    public static final int define_plu_androidx_navigation__navigation_fragment = 2131886200;
    public static final int define_plu_androidx_navigation__navigation_fragment_ktx = 2131886201;
    public static final int define_plu_androidx_navigation__navigation_runtime = 2131886202;
    public static final int define_plu_androidx_navigation__navigation_runtime_ktx = 2131886203;
    public static final int define_plu_androidx_print__print = 2131886204;
    public static final int define_plu_androidx_recyclerview__recyclerview = 2131886205;
    public static final int define_plu_androidx_resourceinspection__resourceinspection_annotation = 2131886206;
    public static final int define_plu_androidx_savedstate__savedstate = 2131886207;
    public static final int define_plu_androidx_security__security_crypto = 2131886208;
    public static final int define_plu_androidx_startup__startup_runtime = 2131886209;
    public static final int define_plu_androidx_transition__transition = 2131886210;
    public static final int define_plu_androidx_vectordrawable__vectordrawable = 2131886211;
    public static final int define_plu_androidx_vectordrawable__vectordrawable_animated = 2131886212;
    public static final int define_plu_androidx_versionedparcelable__versionedparcelable = 2131886213;
    /**
     * viewpager2 sorts before viewpager__ because '2' (code 50) comes before '_' (code 95), giving
     * 2131886214 and then 2131886215.
     */
    public static final int define_plu_androidx_viewpager2__viewpager2 = 2131886214;
    public static final int define_plu_androidx_viewpager__viewpager = 2131886215;
    public static final int define_plu_androidx_work__work_runtime = 2131886216;
    public static final int define_plu_androidx_work__work_runtime_ktx = 2131886217;
    /**
     * First name beginning define_plu_com_. It directly follows the last androidx entry,
     * work_runtime_ktx at 2131886217, because "androidx" sorts before "com".
     */
    public static final int define_plu_com_google_android_datatransport__transport_api = 2131886218;
    public static final int define_plu_com_google_android_datatransport__transport_backend_cct = 2131886219;
    public static final int define_plu_com_google_android_datatransport__transport_runtime = 2131886220;
    public static final int define_plu_com_google_android_gms__play_services_ads_identifier = 2131886221;
    public static final int define_plu_com_google_android_gms__play_services_base = 2131886222;
    public static final int define_plu_com_google_android_gms__play_services_basement = 2131886223;
    public static final int define_plu_com_google_android_gms__play_services_cloud_messaging = 2131886224;
    public static final int define_plu_com_google_android_gms__play_services_location = 2131886225;
    public static final int define_plu_com_google_android_gms__play_services_maps = 2131886226;
    /**
     * The six measurement entries run from 2131886227 to 2131886232; the bare name comes first and
     * its suffixes follow in order: api, base, impl, sdk, sdk_api.
     */
    public static final int define_plu_com_google_android_gms__play_services_measurement = 2131886227;
    public static final int define_plu_com_google_android_gms__play_services_measurement_api = 2131886228;
    public static final int define_plu_com_google_android_gms__play_services_measurement_base = 2131886229;
    public static final int define_plu_com_google_android_gms__play_services_measurement_impl = 2131886230;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk = 2131886231;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk_api = 2131886232;
    public static final int define_plu_com_google_android_gms__play_services_mlkit_barcode_scanning = 2131886233;
    public static final int define_plu_com_google_android_gms__play_services_stats = 2131886234;
    public static final int define_plu_com_google_android_gms__play_services_tasks = 2131886235;
    public static final int define_plu_com_google_android_material__material = 2131886236;
    public static final int define_plu_com_google_android_odml__image = 2131886237;
    public static final int define_plu_com_google_android_play__core = 2131886238;
    public static final int define_plu_com_google_android_play__core_ktx = 2131886239;
    public static final int define_plu_com_google_auto_value__auto_value_annotations = 2131886240;
    public static final int define_plu_com_google_code_findbugs__jsr305 = 2131886241;
    public static final int define_plu_com_google_code_gson__gson = 2131886242;
    public static final int define_plu_com_google_crypto_tink__tink_android = 2131886243;
    public static final int define_plu_com_google_errorprone__error_prone_annotations = 2131886244;
    /**
     * The 25 entries whose names start define_plu_com_google_firebase__ span 2131886245 to
     * 2131886269, ending with protolite_well_known_types.
     */
    public static final int define_plu_com_google_firebase__firebase_analytics = 2131886245;
    public static final int define_plu_com_google_firebase__firebase_analytics_ktx = 2131886246;
    public static final int define_plu_com_google_firebase__firebase_annotations = 2131886247;
    public static final int define_plu_com_google_firebase__firebase_appcheck_interop = 2131886248;
    public static final int define_plu_com_google_firebase__firebase_auth_interop = 2131886249;
    public static final int define_plu_com_google_firebase__firebase_bom = 2131886250;
    public static final int define_plu_com_google_firebase__firebase_common = 2131886251;
    public static final int define_plu_com_google_firebase__firebase_common_ktx = 2131886252;
    public static final int define_plu_com_google_firebase__firebase_components = 2131886253;
    /**
     * database_collection precedes datatransport because, after the shared "data", 'b' comes
     * before 't'.
     */
    public static final int define_plu_com_google_firebase__firebase_database_collection = 2131886254;
    public static final int define_plu_com_google_firebase__firebase_datatransport = 2131886255;
    public static final int define_plu_com_google_firebase__firebase_dynamic_links = 2131886256;
    public static final int define_plu_com_google_firebase__firebase_dynamic_links_ktx = 2131886257;
    public static final int define_plu_com_google_firebase__firebase_encoders = 2131886258;
    public static final int define_plu_com_google_firebase__firebase_encoders_json = 2131886259;
    public static final int define_plu_com_google_firebase__firebase_encoders_proto = 2131886260;
    public static final int define_plu_com_google_firebase__firebase_firestore = 2131886261;
    public static final int define_plu_com_google_firebase__firebase_firestore_ktx = 2131886262;
    public static final int define_plu_com_google_firebase__firebase_iid_interop = 2131886263;
    public static final int define_plu_com_google_firebase__firebase_installations = 2131886264;
    public static final int define_plu_com_google_firebase__firebase_installations_interop = 2131886265;
    public static final int define_plu_com_google_firebase__firebase_measurement_connector = 2131886266;
    public static final int define_plu_com_google_firebase__firebase_messaging = 2131886267;
    public static final int define_plu_com_google_firebase__firebase_messaging_ktx = 2131886268;
    public static final int define_plu_com_google_firebase__protolite_well_known_types = 2131886269;
    /**
     * The three entries starting define_plu_com_google_guava__ hold 2131886270 to 2131886272,
     * ordered failureaccess, guava, listenablefuture.
     */
    public static final int define_plu_com_google_guava__failureaccess = 2131886270;
    public static final int define_plu_com_google_guava__guava = 2131886271;
    public static final int define_plu_com_google_guava__listenablefuture = 2131886272;
    public static final int define_plu_com_google_j2objc__j2objc_annotations = 2131886273;
    public static final int define_plu_com_google_maps_android__android_maps_utils = 2131886274;
    public static final int define_plu_com_google_maps_android__maps_utils_ktx = 2131886275;
    public static final int define_plu_com_google_mlkit__barcode_scanning = 2131886276;
    public static final int define_plu_com_google_mlkit__barcode_scanning_common = 2131886277;
    public static final int define_plu_com_google_mlkit__common = 2131886278;
    public static final int define_plu_com_google_mlkit__vision_common = 2131886279;
    public static final int define_plu_com_google_mlkit__vision_interfaces = 2131886280;
    public static final int define_plu_com_google_protobuf__protobuf_javalite = 2131886281;
    /**
     * Comes after every com_google entry because 'j' follows 'g', so its value, 2131886282, is one
     * more than the last of those, protobuf_javalite at 2131886281.
     */
    public static final int define_plu_com_jsibbold__zoomage = 2131886282;
    public static final int define_plu_com_mikepenz__aboutlibraries_core = 2131886283;
    public static final int define_plu_com_mikepenz__fastadapter = 2131886284;
    /**
     * okhttp3 precedes okhttp__ because '3' (code 51) comes before '_' (code 95), so this gets
     * 2131886285 and the next name 2131886286.
     */
    public static final int define_plu_com_squareup_okhttp3__okhttp = 2131886285;
    public static final int define_plu_com_squareup_okhttp__okhttp = 2131886286;
    public static final int define_plu_com_squareup_okio__okio = 2131886287;
    public static final int define_plu_com_squareup_retrofit2__converter_gson = 2131886288;
    public static final int define_plu_com_squareup_retrofit2__retrofit = 2131886289;
    /**
     * The seven entries starting define_plu_io_grpc__ run from 2131886290 to 2131886296. They sit
     * between the com_ and javax_ names in sort order.
     */
    public static final int define_plu_io_grpc__grpc_android = 2131886290;
    public static final int define_plu_io_grpc__grpc_api = 2131886291;
    public static final int define_plu_io_grpc__grpc_context = 2131886292;
    public static final int define_plu_io_grpc__grpc_core = 2131886293;
    public static final int define_plu_io_grpc__grpc_okhttp = 2131886294;
    public static final int define_plu_io_grpc__grpc_protobuf_lite = 2131886295;
    public static final int define_plu_io_grpc__grpc_stub = 2131886296;
    public static final int define_plu_javax_inject__javax_inject = 2131886297;
    public static final int define_plu_org_checkerframework__checker_compat_qual = 2131886298;
    public static final int define_plu_org_jetbrains__annotations = 2131886299;
    /**
     * The four kotlin_stdlib entries run from 2131886300 to 2131886303. The plain name comes
     * before its suffixed forms common, jdk7 and jdk8.
     */
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib = 2131886300;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_common = 2131886301;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk7 = 2131886302;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk8 = 2131886303;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_android = 2131886304;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_bom = 2131886305;
    /**
     * core sorts before core_jvm, so these two take 2131886306 and 2131886307; the same holds for
     * the serialization pairs below.
     */
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core = 2131886306;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core_jvm = 2131886307;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_core = 2131886308;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_core_jvm = 2131886309;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_json = 2131886310;
    /**
     * Last and highest entry, at position 163: 2131886148 + 163 = 2131886311, so the class spans
     * 164 distinct values.
     */
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_json_jvm = 2131886311;
}
