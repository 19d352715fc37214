/*
 * Keeps the table of object action ids for the security package: several hundred public static int
 * fields give each named action a default number, and a static initializer loads rows from the
 * database and rewrites each field whose name matches a row's name. Matched rows are also stored
 * in object_actions_db, keyed by their database id. The fields are read and written by name
 * through reflection, in getObjectActionId and setObjectActionId, which share one cached Class
 * object in objectActionInfoClass. The id-based lookups (getObjectAction, getObjectActionName,
 * getObjectActionIds, getObjectActions) read only object_actions_db, while getMaxObjectActionId
 * also counts ids from rows whose name matched no field. All loading happens once, when the class
 * is initialized.
 */
package austin.security;

import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.gendb.GenSecOacObjectAction;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Set;

public class ObjectActionInfo {
	
	/**
	 * Each field holds an action id, and the number written here is only the default: the static
	 * initializer may replace it with the database id of the row that has the field's exact name.
	 * The fields are not final on purpose. A final field would be rejected by setInt, so the
	 * overwrite would be silently lost, and javac would copy the default into every class that
	 * reads it. The default ids run from 0 to 361 with no gaps.
	 */
	public static int Catalog__list = 0;
	public static int Catalog__edit_catalog_views = 1;
	public static int Catalog__view_items = 2;
	public static int Catalog__add_items = 3;
	public static int Catalog__modify_items = 4;
	public static int Catalog__delete_items = 5;
	public static int Catalog__recategorize_items = 6;
	public static int Catalog__summary_items = 7;
	public static int Catalog__export = 8;
	public static int Catalog__attributes = 9;
	public static int Catalog__differences = 10;
	public static int Catalog__rollback = 11;
	public static int Catalog__search = 12;
	public static int Catalog__delete = 13;
	public static int Catalog__run_preview_script = 14;
	/**
	 * Hierarchy actions take the defaults 15 to 26, directly after the Catalog block.
	 */
	public static int Hierarchy__list = 15;
	public static int Hierarchy__edit_hierarchy_views = 16;
	public static int Hierarchy__view_hierarchy_nodes = 17;
	public static int Hierarchy__add_hierarchy_nodes = 18;
	public static int Hierarchy__modify_hierarchy_node_attributes = 19;
	public static int Hierarchy__delete_hierarchy_nodes = 20;
	public static int Hierarchy__recategorize_hierarchy_nodes = 21;
	public static int Hierarchy__summary_hierarchy_nodes = 22;
	public static int Hierarchy__specmap_hierarchy_nodes = 23;
	public static int Hierarchy__attributes = 24;
	public static int Hierarchy__rollback = 25;
	public static int Hierarchy__delete = 26;
	/**
	 * Selection, Spec, Import and SelectionMembers actions follow with defaults 27 to 45.
	 */
	public static int Selection__list = 27;
	public static int Selection__edit_rule = 28;
	public static int Selection__delete = 29;
	public static int Spec__modify_spec = 30;
	public static int Spec__modify_spec_map = 31;
	public static int Import__list = 32;
	public static int Import__perform_import = 33;
	public static int Import__delete = 34;
	public static int SelectionMembers__view_items = 35;
	public static int SelectionMembers__add_items = 36;
	public static int SelectionMembers__modify_items = 37;
	public static int SelectionMembers__delete_items = 38;
	public static int SelectionMembers__recategorize_items = 39;
	public static int SelectionMembers__view_hierarchy_nodes = 40;
	public static int SelectionMembers__add_hierarchy_nodes = 41;
	public static int SelectionMembers__modify_hierarchy_node_attributes = 42;
	public static int SelectionMembers__delete_hierarchy_nodes = 43;
	public static int SelectionMembers__recategorize_hierarchy_nodes = 44;
	public static int SelectionMembers__specmap_hierarchy_nodes = 45;
	public static int Screen__view = 46;
	public static int DocStore__view_files = 47;
	public static int DocStore__delete_files = 48;
	public static int Script__create_modify_scripts = 49;
	public static int Scheduler__view_company_jobs = 50;
	public static int Security__modify_users = 51;
	public static int Security__modify_roles_access = 52;
	public static int Admin__access = 53;
	public static int Workflow__list = 54;
	public static int Workflow__edit = 55;
	public static int Workflow__delete = 56;
	public static int CollaborationArea__list = 57;
	public static int CollaborationArea__checkout_entries = 58;
	/**
	 * Page-view actions, one per PAGE_OBJ_ field, take the defaults 59 to 361. The last of them,
	 * PAGE_OBJ_GATEWAY_MGR__view, sets the starting value of max_oac_id.
	 */
	public static int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view = 59;
	public static int PAGE_OBJ_MY_HOME__view = 60;
	public static int PAGE_OBJ_MY_TASKLIST__view = 61;
	public static int PAGE_OBJ_CUSTOMIZE__view = 62;
	public static int PAGE_OBJ_SAVE_CUSTOMIZE__view = 63;
	public static int PAGE_OBJ_EDIT_PARAMS__view = 64;
	public static int PAGE_OBJ_SAVE_PARAMS__view = 65;
	public static int PAGE_OBJ_REQUEST_DETAIL__view = 66;
	public static int PAGE_OBJ_ALERT_ACTIONABLES__view = 67;
	public static int PAGE_OBJ_CUSTOM_PAGE__view = 68;
	public static int PAGE_OBJ_USER_SETTINGS__view = 69;
	public static int PAGE_OBJ_ADM_USER_VIEW__view = 70;
	public static int PAGE_OBJ_CONFIGURE_TABLE__view = 71;
	public static int PAGE_OBJ_SIGN_OUT__view = 72;
	public static int PAGE_OBJ_HELP_INTRO__view = 73;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view = 74;
	public static int PAGE_OBJ_CATALOG_PARENT__view = 75;
	public static int PAGE_OBJ_CTG_CONSOLE__view = 76;
	public static int PAGE_OBJ_CAT_CREATE__view = 77;
	public static int PAGE_OBJ_CTG_TAB_VIEW__view = 78;
	public static int PAGE_OBJ_CAT_FULL_SEARCH__view = 79;
	public static int PAGE_OBJ_ITEM_ROLLBACK__view = 80;
	public static int PAGE_OBJ_CAT_ITEM_LIST__view = 81;
	public static int PAGE_OBJ_ITEM_LIST_POPUP__view = 82;
	public static int PAGE_OBJ_CAT_ADD_MOD_ITEM__view = 83;
	public static int PAGE_OBJ_ITEM_DATA_ENTRY__view = 84;
	public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view = 85;
	public static int PAGE_OBJ_DATA_ENTRY_VALIDATION__view = 86;
	public static int PAGE_OBJ_CATEGORY_DATA_ENTRY__view = 87;
	public static int PAGE_OBJ_CAT_BULK_EDIT__view = 88;
	public static int PAGE_OBJ_IMAGE_UPLOADER__view = 89;
	public static int PAGE_OBJ_ENTRY_PREVIEW__view = 90;
	public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS__view = 91;
	public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view = 92;
	public static int PAGE_OBJ_CAT_ROLLBACK__view = 93;
	public static int PAGE_OBJ_CTG_VIEW__view = 94;
	public static int PAGE_OBJ_CTR_VIEW__view = 95;
	public static int PAGE_OBJ_CATALOG_DETAIL__view = 96;
	public static int PAGE_OBJ_CONTAINER_PREVIEW__view = 97;
	public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS__view = 98;
	public static int PAGE_OBJ_CAT_DIFFERENCES__view = 99;
	public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES__view = 100;
	public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view = 101;
	public static int PAGE_OBJ_SELECT_DIFF_TYPE__view = 102;
	public static int PAGE_OBJ_CAT_DELETE__view = 103;
	public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS__view = 104;
	public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view = 105;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view = 106;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view = 107;
	public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view = 108;
	public static int PAGE_OBJ_CAT_CONTENT__view = 109;
	public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE__view = 110;
	public static int PAGE_OBJ_CTR_CREATE__view = 111;
	public static int PAGE_OBJ_CTR_ROLLBACK__view = 112;
	public static int PAGE_OBJ_CTR_DELETE__view = 113;
	public static int PAGE_OBJ_CATEGORY_TREE_DETAIL__view = 114;
	public static int PAGE_OBJ_SELECT_MKT_CATEGORY__view = 115;
	public static int PAGE_OBJ_SELECT_SPEC_ATTRIB__view = 116;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view = 117;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view = 118;
	public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC__view = 119;
	public static int PAGE_OBJ_LOAD_CCM_MAP__view = 120;
	public static int PAGE_OBJ_SELECTIONS_PARENT__view = 121;
	public static int PAGE_OBJ_SELECTIONS_CONSOLE__view = 122;
	public static int PAGE_OBJ_CAT_PREVIEW_SELECT__view = 123;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT__view = 124;
	public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP__view = 125;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view = 126;
	public static int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view = 127;
	public static int PAGE_OBJ_EXPRESSION_EDITOR__view = 128;
	public static int PAGE_OBJ_VALIDATION_RULE_EDITOR__view = 129;
	public static int PAGE_OBJ_CAT_AGGREGATE_UPDATE__view = 130;
	public static int PAGE_OBJ_REPORTS__view = 131;
	public static int PAGE_OBJ_REPORT_CONSOLE__view = 132;
	public static int PAGE_OBJ_REPORT_DEF__view = 133;
	public static int PAGE_OBJ_REPORT_VIEW__view = 134;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view = 135;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view = 136;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view = 137;
	public static int PAGE_OBJ_SUPPLIER_HISTORY__view = 138;
	public static int PAGE_OBJ_LKP_PARENT__view = 139;
	public static int PAGE_OBJ_LKP_MAIN__view = 140;
	public static int PAGE_OBJ_LKP_ADD__view = 141;
	public static int PAGE_OBJ_LKP_TABLE_POPUP__view = 142;
	public static int PAGE_OBJ_LKP_IMPORT_RES__view = 143;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view = 144;
	public static int PAGE_OBJ_FEEDS_MAIN__view = 145;
	public static int PAGE_OBJ_IMPORT_CENTER__view = 146;
	public static int PAGE_OBJ_ADD_NEW_FEED__view = 147;
	public static int PAGE_OBJ_FEED_FETCH_HANDLER__view = 148;
	public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view = 149;
	public static int PAGE_OBJ_LOAD_PROCESS__view = 150;
	public static int PAGE_OBJ_SYNDICATION_MAIN__view = 151;
	public static int PAGE_OBJ_EXPORT_CENTER__view = 152;
	public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view = 153;
	public static int PAGE_OBJ_COLLABORATION_TOP__view = 154;
	public static int PAGE_OBJ_COLLABORATION_CONSOLE__view = 155;
	public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view = 156;
	public static int PAGE_OBJ_COLLABORATION_AREA_SETUP__view = 157;
	public static int PAGE_OBJ_QUEUE_TOP__view = 158;
	public static int PAGE_OBJ_QUEUE_CONSOLE__view = 159;
	public static int PAGE_OBJ_MESSAGE_CONSOLE__view = 160;
	public static int PAGE_OBJ_QUEUE_DETAIL__view = 161;
	public static int PAGE_OBJ_QUEUE_MSG_LIST__view = 162;
	public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view = 163;
	public static int PAGE_OBJ_INVOKE_QUEUE__view = 164;
	public static int PAGE_OBJ_WBS_TOP__view = 165;
	public static int PAGE_OBJ_WBS_CONSOLE__view = 166;
	public static int PAGE_OBJ_TRANSACTION_CONSOLE__view = 167;
	public static int PAGE_OBJ_WBS_DETAIL__view = 168;
	public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE__view = 169;
	public static int PAGE_OBJ_EDIT_SCRIPT__view = 170;
	public static int PAGE_OBJ_EDIT_INPUT_PARAMS__view = 171;
	public static int PAGE_OBJ_EDIT_DOC_ACCESS__view = 172;
	public static int PAGE_OBJ_EDIT_SUBSCRIPT__view = 173;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT__view = 174;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view = 175;
	public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view = 176;
	public static int PAGE_OBJ_INVOKER__view = 177;
	public static int PAGE_OBJ_DATA_SRC_PARENT__view = 178;
	public static int PAGE_OBJ_DATA_SRC_CONSOLE__view = 179;
	public static int PAGE_OBJ_DATA_SOURCE_CREATE__view = 180;
	public static int PAGE_OBJ_DISTRIBUTION_PARENT__view = 181;
	public static int PAGE_OBJ_DISTRIBUTION_TABLE__view = 182;
	public static int PAGE_OBJ_DISTRIBUTION__view = 183;
	public static int PAGE_OBJ_SELECT_DISTRIBUTION__view = 184;
	public static int PAGE_OBJ_DISTRIBUTION_GROUP__view = 185;
	public static int PAGE_OBJ_GENERATED_FILES__view = 186;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view = 187;
	public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE__view = 188;
	public static int PAGE_OBJ_JOB_CONSOLE__view = 189;
	public static int PAGE_OBJ_JOB_DETAILS__view = 190;
	public static int PAGE_OBJ_SCH_SCHEDULE_MAIN__view = 191;
	public static int PAGE_OBJ_SCHEDULE_POPUP__view = 192;
	public static int PAGE_OBJ_COMPLETE_STATUS__view = 193;
	public static int PAGE_OBJ_UPDATE_SCHEDULE__view = 194;
	public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view = 195;
	public static int PAGE_OBJ_SCH_SCHEDULE_STATUS__view = 196;
	public static int PAGE_OBJ_SCHEDULE_RUN_INFO__view = 197;
	public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view = 198;
	public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view = 199;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view = 200;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view = 201;
	public static int PAGE_OBJ_SCHEDULE_STOP__view = 202;
	public static int PAGE_OBJ_CAT_SPEC__view = 203;
	public static int PAGE_OBJ_SPECS_CONSOLE__view = 204;
	public static int PAGE_OBJ_SPEC_TREE__view = 205;
	public static int PAGE_OBJ_ENTER_SPEC_TO_DB__view = 206;
	public static int PAGE_OBJ_SPEC_ENUM_POPUP__view = 207;
	public static int PAGE_OBJ_SUB_SPEC_POPUP__view = 208;
	public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view = 209;
	public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view = 210;
	public static int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view = 211;
	public static int PAGE_OBJ_IMPORT_SPEC__view = 212;
	public static int PAGE_OBJ_IMPEXP_SPEC__view = 213;
	public static int PAGE_OBJ_SPEC_MAP_PARENT__view = 214;
	public static int PAGE_OBJ_MAPPING_CONSOLE__view = 215;
	public static int PAGE_OBJ_SPEC_MAP__view = 216;
	public static int PAGE_OBJ_INHERITANCE_RULE_CONSOLE__view = 217;
	public static int PAGE_OBJ_CREATE_INHERITANCE_RULE__view = 218;
	public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view = 219;
	public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view = 220;
	public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view = 221;
	public static int PAGE_OBJ_SCRIPTS_PAGES__view = 222;
	public static int PAGE_OBJ_SCRIPTS_CONSOLE__view = 223;
	public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX__view = 224;
	public static int PAGE_OBJ_ADM_ORG_USER__view = 225;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS__view = 226;
	public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view = 227;
	public static int PAGE_OBJ_ADM_USR_PROFILE__view = 228;
	public static int PAGE_OBJ_USER_BRIEF_VIEW__view = 229;
	public static int PAGE_OBJ_ADM_SEC_ROLES__view = 230;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view = 231;
	public static int PAGE_OBJ_ROLE_SECURITY_ACCESS__view = 232;
	public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view = 233;
	public static int PAGE_OBJ_ADM_ROLE_CONTROLLER__view = 234;
	public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view = 235;
	public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view = 236;
	public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view = 237;
	public static int PAGE_OBJ_ACG_PARENT__view = 238;
	public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view = 239;
	public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view = 240;
	public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view = 241;
	public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view = 242;
	public static int PAGE_OBJ_ACCESS_PARENT__view = 243;
	public static int PAGE_OBJ_CTG_ACCESS_CONSOLE__view = 244;
	public static int PAGE_OBJ_CTG_ACCESS_PRV__view = 245;
	public static int PAGE_OBJ_CTR_ACCESS_CONSOLE__view = 246;
	public static int PAGE_OBJ_CTR_ACCESS_PRV__view = 247;
	public static int PAGE_OBJ_ADM_ALG_PARENT__view = 248;
	public static int PAGE_OBJ_ADM_ALG_MAIN__view = 249;
	public static int PAGE_OBJ_ADM_ALG_VIEWLOG__view = 250;
	public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view = 251;
	public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE__view = 252;
	public static int PAGE_OBJ_EVENT_DETAILS__view = 253;
	public static int PAGE_OBJ_SITE_MAP__view = 254;
	public static int PAGE_OBJ_NO_PRIVILEGE__view = 255;
	public static int PAGE_OBJ_RENDERER__view = 256;
	public static int PAGE_OBJ_TEST_WIDGETS__view = 257;
	public static int PAGE_OBJ_CONSOLES__view = 258;
	public static int PAGE_OBJ_CHANGE_LOOK__view = 259;
	public static int PAGE_OBJ_ALERTS__view = 260;
	public static int PAGE_OBJ_SHOW_ALERT_SUBS__view = 261;
	public static int PAGE_OBJ_ALERT_SUB_DETAIL__view = 262;
	public static int PAGE_OBJ_SUBSCRIBE_ALERTS__view = 263;
	public static int PAGE_OBJ_SELECT_USER_IDS__view = 264;
	public static int PAGE_OBJ_ALERTS_DISPLAY__view = 265;
	public static int PAGE_OBJ_ALERT_DETAIL__view = 266;
	public static int PAGE_OBJ_STAGING_AREA_PARENT__view = 267;
	public static int PAGE_OBJ_STAGING_AREA_CONSOLE__view = 268;
	public static int PAGE_OBJ_STAGING_AREA_CREATE__view = 269;
	public static int PAGE_OBJ_WFL_TOP__view = 270;
	public static int PAGE_OBJ_WORKFLOW_CONSOLE__view = 271;
	public static int PAGE_OBJ_WORKFLOW_STEP_SETUP__view = 272;
	public static int PAGE_OBJ_SELECT_PERFORMERS__view = 273;
	public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view = 274;
	public static int PAGE_OBJ_DISPLAY_WFL_NODES__view = 275;
	public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view = 276;
	public static int PAGE_OBJ_WORKFLOW_EDIT_GUI__view = 277;
	public static int PAGE_OBJ_WORKFLOW_VIEW_GUI__view = 278;
	public static int PAGE_OBJ_WORKFLOW_SETUP__view = 279;
	public static int PAGE_OBJ_ITEM_WORKFLOW_STEP__view = 280;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view = 281;
	public static int PAGE_OBJ_AUD_SEARCH__view = 282;
	public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL__view = 283;
	public static int PAGE_OBJ_ANALYZE_DB__view = 284;
	public static int PAGE_OBJ_ADM_PERF_MAIN__view = 285;
	public static int PAGE_OBJ_ADM_PERF_PROFILE__view = 286;
	public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view = 287;
	public static int PAGE_OBJ_ADM_PERF_INFO__view = 288;
	public static int PAGE_OBJ_ADM_DB_PERF_INFO__view = 289;
	public static int PAGE_OBJ_SPEC_CACHE__view = 290;
	public static int PAGE_OBJ_ADM_CFG_PROPERTIES__view = 291;
	public static int PAGE_OBJ_TAIL_LOG__view = 292;
	public static int PAGE_OBJ_PROC_TAIL__view = 293;
	public static int PAGE_OBJ_ADM_SYSTEM_STATUS__view = 294;
	public static int PAGE_OBJ_IMPORT_ENV_MAIN__view = 295;
	public static int PAGE_OBJ_FETCH_EXECUTE__view = 296;
	public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST__view = 297;
	public static int PAGE_OBJ_ADM_EFF_COMPANY__view = 298;
	public static int PAGE_OBJ_WIDGETS_UNIT_TESTS__view = 299;
	public static int PAGE_OBJ_ATTR_GROUP_CREATE__view = 300;
	public static int PAGE_OBJ_SHOPPING_CART__view = 301;
	public static int PAGE_OBJ_RPT_CHECK_PRICE__view = 302;
	public static int PAGE_OBJ_CTM_DETAIL__view = 303;
	public static int PAGE_OBJ_UST_MKT_ATTRIB__view = 304;
	public static int PAGE_OBJ_CAT_UP_RESPONSE__view = 305;
	public static int PAGE_OBJ_CATEGORY_ATTR__view = 306;
	public static int PAGE_OBJ_DISTRIBUTION_TOP__view = 307;
	public static int PAGE_OBJ_HELP_FOOTER__view = 308;
	public static int PAGE_OBJ_USAGE_REPORT__view = 309;
	public static int PAGE_OBJ_PO_SRCH_CONFIG__view = 310;
	public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY__view = 311;
	public static int PAGE_OBJ_ALERTS_SERVER__view = 312;
	public static int PAGE_OBJ_SYSTEM_REPORTS__view = 313;
	public static int PAGE_OBJ_CHANGE_SUP_CMP_CODE__view = 314;
	public static int PAGE_OBJ_ADM_SEC_USERS__view = 315;
	public static int PAGE_OBJ_CTM_CONSOLE__view = 316;
	public static int PAGE_OBJ_DATA_ENTRY_ERROR__view = 317;
	public static int PAGE_OBJ_ENTER_LOGIN__view = 318;
	public static int PAGE_OBJ_ADM_USER_DETAILS__view = 319;
	public static int PAGE_OBJ_CATEGORY_TREE_PARENT__view = 320;
	public static int PAGE_OBJ_STATIC_ERROR__view = 321;
	public static int PAGE_OBJ_CTM_RULE_DETAIL__view = 322;
	public static int PAGE_OBJ_USAGE__view = 323;
	public static int PAGE_OBJ_CAT_UP_CTG_RESPONSE__view = 324;
	public static int PAGE_OBJ_HELP_HEADER__view = 325;
	public static int PAGE_OBJ_DISTRIBUTE_MGR__view = 326;
	public static int PAGE_OBJ_TRIGO_APPLICATION__view = 327;
	public static int PAGE_OBJ_SUPPLIERS__view = 328;
	public static int PAGE_OBJ_SUPPLIER_DETAIL__view = 329;
	public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view = 330;
	public static int PAGE_OBJ_CAT_ATTRIBS__view = 331;
	public static int PAGE_OBJ_USG_DTLS__view = 332;
	public static int PAGE_OBJ_ADMIN_TOP__view = 333;
	public static int PAGE_OBJ_TRIGO_ENTERPRISE__view = 334;
	public static int PAGE_OBJ_LOAD_MGR__view = 335;
	public static int PAGE_OBJ_BOOKMARK_SERVER__view = 336;
	public static int PAGE_OBJ_TRIGO_MAIN__view = 337;
	public static int PAGE_OBJ_CTG_LEFT_NAV_PANE__view = 338;
	public static int PAGE_OBJ_PO_AGGREGATE_CONFIG__view = 339;
	public static int PAGE_OBJ_LKP_DETAIL__view = 340;
	public static int PAGE_OBJ_MENU_RIGHT_PANE__view = 341;
	public static int PAGE_OBJ_ADM_RUN_EXEC__view = 342;
	public static int PAGE_OBJ_SELECTION_SERVER__view = 343;
	public static int PAGE_OBJ_CTM_LKP_TABLE__view = 344;
	public static int PAGE_OBJ_ADM_LOG_INFO__view = 345;
	public static int PAGE_OBJ_SUPPLIER_TO_PO__view = 346;
	public static int PAGE_OBJ_DATA_SOURCE_HANDLER__view = 347;
	public static int PAGE_OBJ_PO_RECEIVE_YAHOO__view = 348;
	public static int PAGE_OBJ_SKU_PO_CONFIG__view = 349;
	public static int PAGE_OBJ_LKP_IMPORT__view = 350;
	public static int PAGE_OBJ_VIEW_SPEC__view = 351;
	public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view = 352;
	public static int PAGE_OBJ_MODULE_STATE_SERVER__view = 353;
	public static int PAGE_OBJ_ERROR_DISPLAY__view = 354;
	public static int PAGE_OBJ_PRODUCT_HELP_POPUP__view = 355;
	public static int PAGE_OBJ_CATALOG_CONFIG__view = 356;
	public static int PAGE_OBJ_IMPEXP_WIDGETS__view = 357;
	public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER__view = 358;
	public static int PAGE_OBJ_ADM_AUSTIN_ONLY__view = 359;
	public static int PAGE_OBJ_SC_SELECT_ITEMS__view = 360;
	public static int PAGE_OBJ_GATEWAY_MGR__view = 361;

	/**
	 * Starts at the largest default id and is only raised by the static initializer, never
	 * lowered. It therefore stays at least 361 even when the database has fewer rows.
	 */
	public static int max_oac_id = 361;
	
	/**
	 * The initial capacity 362 is one slot for each default id, 0 through 361.
	 */
	public static Hashtable object_actions = new Hashtable(362);
	/**
	 * Maps an Integer id to its GenSecOacObjectAction, but only for database rows whose name
	 * matched a field here. It is filled by the static initializer and read by every id-based
	 * lookup. It must be declared above the static block, so that it is already created when the
	 * loop puts into it.
	 */
	public static Hashtable object_actions_db = new Hashtable(362);

	/**
	 * Stays null until the first reflective access, then caches this class's Class object for both
	 * field accessors.
	 */
	static Class objectActionInfoClass;
	
	// Loads the object actions from the database and overwrites the matching
	// static id fields above with the ids stored there.
	static {
		AustinContext austin_context = new AustinContext();
		String[][] object_action_result = null;
		try {
			// If the query throws, the exception is dropped and object_action_result stays null.
			// The loop is then skipped, so every field keeps its default, object_actions_db stays
			// empty and max_oac_id stays 361.
			object_action_result = QueryExec.getObjectActions(austin_context);
		}catch(Exception e){
			
		}
		if(object_action_result != null){
			// Each row is read by position: columns 0 to 5 are the id, name, description, object
			// type id, company type and default obg. A row with fewer than six columns throws out
			// of the initializer, and class initialization fails.
			for(int i = 0; i < object_action_result.length; i++){
				// The row id and the object type id (column 3) are both converted from text by
				// Checks.checkObjectTypeId.
				int id = Checks.checkObjectTypeId(object_action_result[i][0]);
				String name = object_action_result[i][1];
				String desc = object_action_result[i][2];
				int object_type_id = Checks.checkObjectTypeId(object_action_result[i][3]);
				String company_type = object_action_result[i][4];
				String default_obg = object_action_result[i][5];
				// The action object is built for every row, but it is kept only when the name
				// check below succeeds.
				GenSecOacObjectAction object_action = new GenSecOacObjectAction();
				object_action.setId(id);
				object_action.setName(name);
				object_action.setDesc(desc);
				object_action.setObjectTypeId(object_type_id);
				object_action.setCompanyType(company_type);
				object_action.setDefaultObg(default_obg);
				
				// getObjectActionId returns -1 when no int field has this name, so only rows named
				// after a field are applied. Example: a row with id 512 and name Catalog__list
				// sets Catalog__list to 512 and stores the action under key 512. A row named Foo
				// gets -1 and is skipped. A field whose current value is -1 would be skipped the
				// same way.
				if( getObjectActionId(name) != -1){
					// If two rows share a name, the later row's id ends up in the field, but both
					// ids stay keys in object_actions_db. If two rows share an id, the later put
					// replaces the earlier action.
					setObjectActionId(name, id);					
					object_actions_db.put(new Integer(id),object_action);					
				}				
				// This runs for every row, matched or not. With rows 512 (Catalog__list) and 600
				// (Foo), max_oac_id becomes 600, even though no action is stored under 600.
				if(max_oac_id < id){ max_oac_id = id; }
			}
		}
	}
	
	// Reads the static field with the given name; -1 if there is no such int field.
	public static int getObjectActionId(String name){
		try{
			// On first use the ternary loads the class through classForName and stores it in
			// objectActionInfoClass; later calls reuse the cached value. getDeclaredField sees
			// only fields declared in this class, and getInt ignores its object argument for
			// static fields. getInt also fails for non-int fields such as the Hashtables, which
			// then give -1. Calling this from the static initializer works because the JVM lets
			// the initializing thread use a class that is still being initialized.
			return objectActionInfoClass == null ? (objectActionInfoClass = classForName("austin.security.ObjectActionInfo")).getDeclaredField(name).getInt(objectActionInfoClass) : objectActionInfoClass.getDeclaredField(name).getInt(objectActionInfoClass);
		}catch(Exception ex){
			// Any exception becomes -1, whether the field is missing, of the wrong type, or the
			// name is null. A field that really holds -1 cannot be told apart from a missing one.
			return -1;
		}
	}
	
	// Writes the static field with the given name; failures are ignored.
	private static void setObjectActionId(String name, int value){
		// Uses the same cached-Class ternary as getObjectActionId, then setInt on the static
		// field. Any Exception, including a missing field, is swallowed, so the caller gets no
		// sign that nothing was written.
		try{
			(objectActionInfoClass == null ? (objectActionInfoClass = classForName("austin.security.ObjectActionInfo")).getDeclaredField(name) : objectActionInfoClass.getDeclaredField(name)).setInt(objectActionInfoClass,value);
		}catch(Exception ex){}
	}
	
	/**
	 * The result can be larger than any key in object_actions_db, because unmatched rows still
	 * raise it.
	 */
	public static int getMaxObjectActionId(){
		return max_oac_id;
	}
	
	/**
	 * Returns the name stored from the database row, or "" when the id has no entry. For example,
	 * every id gives "" if the database load failed.
	 */
	public static String getObjectActionName(int id){
		// The map is looked up twice; both lookups return the same object unless the map changes
		// in between.
		if( null!= getObjectAction(id))
			return getObjectAction(id).getName();
		else 
			return "";
	}
	
	/**
	 * Returns null for any id not stored by the static initializer, including ids that are only
	 * field defaults and never appeared in a matched database row.
	 */
	public static GenSecOacObjectAction getObjectAction(int id){
		// A freshly boxed Integer finds the stored key because Integer equality and hashing go by
		// value, not by identity.
		return (GenSecOacObjectAction) object_actions_db.get(new Integer(id));
	}


	  /**
	   * Builds a new list on each call, so a caller can change it without touching
	   * object_actions_db.
	   */
	  public static ArrayList getObjectActionIds() {
	    ArrayList al = new ArrayList();
	    Set entries = object_actions_db.keySet();
	    // When the map is empty the first, empty list is kept; otherwise the key set is copied
	    // into a new list.
	    if (null != entries && entries.size() > 0) al = new ArrayList(entries);
	    // Sorts the Integer keys in ascending numeric order; for example, the keys {512, 3, 40}
	    // give [3, 40, 512].
	    Collections.sort(al);
	    return al;
	  }

  /**
   * Returns the stored actions as an array in ascending id order, using the sorted list from
   * getObjectActionIds. It returns an empty array when nothing was loaded.
   */
  public static austin.gendb.GenSecOacObjectAction [] getObjectActions(){
	  ArrayList idalist = getObjectActionIds();
	  int objssize = 0;
	  if(null!=idalist){
		  objssize = idalist.size();
	  }
	  ArrayList objslist = new ArrayList(objssize);
	  for(int i=0; i < objssize; i++){
		  // The cast unboxes the Integer so the int overload of getObjectAction can be called.
		  GenSecOacObjectAction obj = getObjectAction((Integer)idalist.get(i)) ;
		  // An id removed from the map after the list was built yields null; that entry is left
		  // out, which keeps nulls out of the array.
		  if(null!=obj)	  objslist.add(obj);
	  }
	  // Passing a zero-length typed array makes toArray allocate a GenSecOacObjectAction array of
	  // the right size, so the cast succeeds.
	  return (GenSecOacObjectAction []) objslist.toArray(new GenSecOacObjectAction[0]);
  }

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError. Because that is an
	 * Error, the catch(Exception) blocks in getObjectActionId and setObjectActionId do not catch
	 * it, and it reaches their callers.
	 */
	static Class classForName(String name){
		try{
			return Class.forName(name);
		}catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
