/*
 * Assigns fixed integer numbers to named object types, attaches a list of action-name strings to
 * each number, and at class load reconciles both with the object types stored in the database. The
 * static initializer first fills object_types_actions_map under the compiled numbers, then reads
 * the database rows. For each row whose name equals an int field here, it stores the row in
 * object_types_db, turns the type's action names into action ids under the database id, and
 * overwrites the field with that id. getObjectType, getObjectActionsForObjectType and
 * getObjectTypeIds read only the two database-keyed tables.
 */
package austin.security;

import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.gendb.GenSecObtObjectType;
import austin.util.Checks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Set;

/**
 * Every member is static and the whole table is built once, when the class is first initialized;
 * instances carry no state.
 */
public class ObjectTypeInfo {
  // Catalog Related Objects
  public static int Catalog =                     0;
  /**
   * Reading any of these fields from another class first runs the static initializer below,
   * database query included, because non-final static fields are not compile-time constants; the
   * caller then sees the value left after loading, compiled or database.
   */
  public static int Hierarchy =                   1;
  public static int Selection =                   2;
  public static int Spec =                        3;
  public static int Import =                      4;
  public static int SelectionMembers =            5;
  public static int Screen =                      6;
  public static int DocStore =                    7;
  public static int Script =                      8;
  public static int Scheduler =                   9;
  public static int Security =                   10;
  public static int Admin =                      11;
  /**
   * Registered below with an empty action list, so a database row with this name still maps its
   * id, just to an empty id list.
   */
  public static int ObjectType =                 12;
  public static int Workflow =                   13;
  public static int CollaborationArea =          14;

  // Page Objects
  public static int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB =             15;
  public static int PAGE_OBJ_MY_HOME =                             16;
  public static int PAGE_OBJ_MY_TASKLIST =                         17;
  public static int PAGE_OBJ_CUSTOMIZE =                           18;
  public static int PAGE_OBJ_SAVE_CUSTOMIZE =                      19;
  public static int PAGE_OBJ_EDIT_PARAMS =                         20;
  public static int PAGE_OBJ_SAVE_PARAMS =                         21;
  public static int PAGE_OBJ_REQUEST_DETAIL =                      22;
  public static int PAGE_OBJ_ALERT_ACTIONABLES =                   23;
  public static int PAGE_OBJ_CUSTOM_PAGE =                         24;
  public static int PAGE_OBJ_USER_SETTINGS =                       25;
  public static int PAGE_OBJ_ADM_USER_VIEW =                       26;
  public static int PAGE_OBJ_CONFIGURE_TABLE =                     27;
  public static int PAGE_OBJ_SIGN_OUT =                            28;
  public static int PAGE_OBJ_HELP_INTRO =                          29;

  /**
   * Values 30 through 94. The trailing number notes on several registrations in the static block,
   * such as 49 and 59, restate these values and must be kept in step by hand if one is renumbered,
   * since nothing checks them.
   */
  public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT =         30;
  public static int PAGE_OBJ_CATALOG_PARENT =                      31;
  public static int PAGE_OBJ_CTG_CONSOLE =                         32;
  public static int PAGE_OBJ_CAT_CREATE =                          33;
  public static int PAGE_OBJ_CTG_TAB_VIEW =                        34;
  public static int PAGE_OBJ_CAT_FULL_SEARCH =                     35;
  public static int PAGE_OBJ_ITEM_ROLLBACK =                       36;
  public static int PAGE_OBJ_CAT_ITEM_LIST =                       37;
  public static int PAGE_OBJ_ITEM_LIST_POPUP =                     38;
  public static int PAGE_OBJ_CAT_ADD_MOD_ITEM =                    39;
  public static int PAGE_OBJ_ITEM_DATA_ENTRY =                     40;
  public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH =              41;
  public static int PAGE_OBJ_DATA_ENTRY_VALIDATION =               42;
  public static int PAGE_OBJ_CATEGORY_DATA_ENTRY =                 43;
  public static int PAGE_OBJ_CAT_BULK_EDIT =                       44;
  public static int PAGE_OBJ_IMAGE_UPLOADER =                      45;
  public static int PAGE_OBJ_ENTRY_PREVIEW =                       46;
  public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS =              47;
  public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES =            48;
  public static int PAGE_OBJ_CAT_ROLLBACK =             	         49;
  public static int PAGE_OBJ_CTG_VIEW =             		             50;
  public static int PAGE_OBJ_CTR_VIEW =             		             51;
  public static int PAGE_OBJ_CATALOG_DETAIL =             		       52;
  public static int PAGE_OBJ_CONTAINER_PREVIEW =            	       53;
  public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS =      	   54;
  public static int PAGE_OBJ_CAT_DIFFERENCES =  	                 55;
  public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES =   	           56;
  public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS =          	   57;
  public static int PAGE_OBJ_SELECT_DIFF_TYPE =              	     58;
  public static int PAGE_OBJ_CAT_DELETE =             		           59;
  public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS =              60;
  public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT =             61;
  public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN =     62;
  public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE =  63;
  public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT =      64;
  public static int PAGE_OBJ_CAT_CONTENT =                        65;
  public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE =              66;
  public static int PAGE_OBJ_CTR_CREATE =             		          67;
  public static int PAGE_OBJ_CTR_ROLLBACK =                       68;
  public static int PAGE_OBJ_CTR_DELETE =             		          69;
  public static int PAGE_OBJ_CATEGORY_TREE_DETAIL =               70;
  public static int PAGE_OBJ_SELECT_MKT_CATEGORY =                71;
  public static int PAGE_OBJ_SELECT_SPEC_ATTRIB =                 72;
  public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT =           73;
  public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE =          74;
  public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC =                75;
  public static int PAGE_OBJ_LOAD_CCM_MAP =             	         76;
  public static int PAGE_OBJ_SELECTIONS_PARENT =             	     77;
  public static int PAGE_OBJ_SELECTIONS_CONSOLE =             	   78;
  public static int PAGE_OBJ_CAT_PREVIEW_SELECT =             	   79;
  public static int PAGE_OBJ_CAT_BROWSE_SELECT =             	     80;
  public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP =             	   81;
  public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP =             82;
  public static int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC =                83;
  public static int PAGE_OBJ_EXPRESSION_EDITOR =                   84;
  public static int PAGE_OBJ_VALIDATION_RULE_EDITOR =              85;
  public static int PAGE_OBJ_CAT_AGGREGATE_UPDATE =              86;
  public static int PAGE_OBJ_REPORTS =              87;
  public static int PAGE_OBJ_REPORT_CONSOLE =              88;
  public static int PAGE_OBJ_REPORT_DEF =              89;
  public static int PAGE_OBJ_REPORT_VIEW =              90;
  public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE =              91;
  public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL =              92;
  public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY =              93;
  public static int PAGE_OBJ_SUPPLIER_HISTORY =           			  94;
  
  /**
   * Values 95 to 99. Each field name here is also the prefix of its single action string below,
   * such as PAGE_OBJ_LKP_MAIN__view, and is the exact text a database row name must equal for
   * getObjectTypeId to match it, so a rename touches all three.
   */
  public static int PAGE_OBJ_LKP_PARENT =           			          95;
  public static int PAGE_OBJ_LKP_MAIN =             			          96;
  public static int PAGE_OBJ_LKP_ADD =             			            97;
  public static int PAGE_OBJ_LKP_TABLE_POPUP =                     98;
  public static int PAGE_OBJ_LKP_IMPORT_RES =                      99;

  /**
   * Values 100 to 109. Before loading, a constant's number is only its key in
   * object_types_actions_map; after loading, callers must treat the field as whatever id the
   * database assigned, which need not lie in this range.
   */
  public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY =         100;
  public static int PAGE_OBJ_FEEDS_MAIN =             			        101;
  public static int PAGE_OBJ_IMPORT_CENTER =             			      102;
  public static int PAGE_OBJ_ADD_NEW_FEED =             			        103;
  public static int PAGE_OBJ_FEED_FETCH_HANDLER =                  104;
  public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW =              105;
  public static int PAGE_OBJ_LOAD_PROCESS =                        106;
  public static int PAGE_OBJ_SYNDICATION_MAIN =                    107;
  public static int PAGE_OBJ_EXPORT_CENTER =                       108;
  public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD =               109;

  /**
   * The numbers are literals rather than a counter, so adding a type between two runs means
   * renumbering every later field by hand or reusing a number, and a reused number makes two types
   * share one object_types_actions_map entry, with the later put winning.
   */
  public static int PAGE_OBJ_COLLABORATION_TOP =               110;
  public static int PAGE_OBJ_COLLABORATION_CONSOLE =               111;
  public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES =               112;
  public static int PAGE_OBJ_COLLABORATION_AREA_SETUP =               113;


  public static int PAGE_OBJ_QUEUE_TOP =           			          114;
  public static int PAGE_OBJ_QUEUE_CONSOLE =           			      115;
  public static int PAGE_OBJ_MESSAGE_CONSOLE =           			    116;
  public static int PAGE_OBJ_QUEUE_DETAIL =           			        117;
  public static int PAGE_OBJ_QUEUE_MSG_LIST =           			      118;
  public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL =               119;
  public static int PAGE_OBJ_INVOKE_QUEUE =           			        120;

  public static int PAGE_OBJ_WBS_TOP =           			        121;
  public static int PAGE_OBJ_WBS_CONSOLE =           			      122;
  public static int PAGE_OBJ_TRANSACTION_CONSOLE =           			      123;
  public static int PAGE_OBJ_WBS_DETAIL =           			      124;

  public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE =   125;
  public static int PAGE_OBJ_EDIT_SCRIPT =   126;
  public static int PAGE_OBJ_EDIT_INPUT_PARAMS =  127;
  public static int PAGE_OBJ_EDIT_DOC_ACCESS =  128;
  public static int PAGE_OBJ_EDIT_SUBSCRIPT =  129;
  public static int PAGE_OBJ_ADM_VIEW_DOCUMENT =  130;
  public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT =  131;
  public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT =  132;
  public static int PAGE_OBJ_INVOKER =  133;

  public static int PAGE_OBJ_DATA_SRC_PARENT =  134;
  public static int PAGE_OBJ_DATA_SRC_CONSOLE =  135;
  public static int PAGE_OBJ_DATA_SOURCE_CREATE =  136;

  public static int PAGE_OBJ_DISTRIBUTION_PARENT = 137;
  public static int PAGE_OBJ_DISTRIBUTION_TABLE = 138;
  public static int PAGE_OBJ_DISTRIBUTION = 139;
  public static int PAGE_OBJ_SELECT_DISTRIBUTION = 140;
  public static int PAGE_OBJ_DISTRIBUTION_GROUP = 141;
  public static int PAGE_OBJ_GENERATED_FILES = 142;

  /**
   * Values 143 to 158, sixteen in all; like every page object each gets only a view action, so a
   * database row for any of them contributes a one-element id list.
   */
  public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP = 143;
  public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE = 144;
  public static int PAGE_OBJ_JOB_CONSOLE = 145;
  public static int PAGE_OBJ_JOB_DETAILS = 146;
  public static int PAGE_OBJ_SCH_SCHEDULE_MAIN = 147;
  public static int PAGE_OBJ_SCHEDULE_POPUP = 148;
  public static int PAGE_OBJ_COMPLETE_STATUS = 149;
  public static int PAGE_OBJ_UPDATE_SCHEDULE = 150;
  public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS = 151;
  public static int PAGE_OBJ_SCH_SCHEDULE_STATUS = 152;
  public static int PAGE_OBJ_SCHEDULE_RUN_INFO = 153;
  public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO = 154;
  public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO = 155;
  public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO = 156;
  public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE = 157;
  public static int PAGE_OBJ_SCHEDULE_STOP = 158;

  public static int PAGE_OBJ_CAT_SPEC = 159;
  public static int PAGE_OBJ_SPECS_CONSOLE = 160;
  public static int PAGE_OBJ_SPEC_TREE = 161;
  public static int PAGE_OBJ_ENTER_SPEC_TO_DB = 162;
  public static int PAGE_OBJ_SPEC_ENUM_POPUP = 163;
  public static int PAGE_OBJ_SUB_SPEC_POPUP = 164;
  public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS = 165;
  public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS = 166;
  public static int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS = 167;
  public static int PAGE_OBJ_IMPORT_SPEC = 168;
  public static int PAGE_OBJ_IMPEXP_SPEC = 169;

  public static int PAGE_OBJ_SPEC_MAP_PARENT = 170;
  public static int PAGE_OBJ_MAPPING_CONSOLE = 171;
  public static int PAGE_OBJ_SPEC_MAP = 172;
  public static int PAGE_OBJ_INHERITANCE_RULE_CONSOLE = 173;
  public static int PAGE_OBJ_CREATE_INHERITANCE_RULE = 174;

  public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT = 175;
  public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE = 176;
  public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP = 177;

  public static int PAGE_OBJ_SCRIPTS_PAGES = 178;
  public static int PAGE_OBJ_SCRIPTS_CONSOLE = 179;
  public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX = 180;
  public static int PAGE_OBJ_ADM_ORG_USER = 181;
  public static int PAGE_OBJ_ADM_DISPLAY_USERS = 182;
  public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP = 183;
  public static int PAGE_OBJ_ADM_USR_PROFILE = 184;
  public static int PAGE_OBJ_USER_BRIEF_VIEW = 185;
  public static int PAGE_OBJ_ADM_SEC_ROLES = 186;
  public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE = 187;
  public static int PAGE_OBJ_ROLE_SECURITY_ACCESS = 188;
  public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP = 189;
  public static int PAGE_OBJ_ADM_ROLE_CONTROLLER = 190;
  public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP = 191;
  public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES = 192;
  public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES = 193;

  public static int PAGE_OBJ_ACG_PARENT = 194;
  public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP = 195;
  public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE = 196;
  public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP = 197;
  public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS = 198;

  public static int PAGE_OBJ_ACCESS_PARENT = 199;
  public static int PAGE_OBJ_CTG_ACCESS_CONSOLE = 200;
  public static int PAGE_OBJ_CTG_ACCESS_PRV = 201;
  public static int PAGE_OBJ_CTR_ACCESS_CONSOLE = 202;
  public static int PAGE_OBJ_CTR_ACCESS_PRV = 203;


  public static int PAGE_OBJ_ADM_ALG_PARENT = 204;
  public static int PAGE_OBJ_ADM_ALG_MAIN = 205;
  public static int PAGE_OBJ_ADM_ALG_VIEWLOG = 206;
  public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW = 207;

  public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE = 208;
  public static int PAGE_OBJ_EVENT_DETAILS = 209;
  public static int PAGE_OBJ_SITE_MAP = 210;
  public static int PAGE_OBJ_NO_PRIVILEGE = 211;
  public static int PAGE_OBJ_RENDERER = 212;
  public static int PAGE_OBJ_TEST_WIDGETS = 213;
  public static int PAGE_OBJ_CONSOLES = 214;
  public static int PAGE_OBJ_CHANGE_LOOK = 215;

  public static int PAGE_OBJ_ALERTS = 216;
  public static int PAGE_OBJ_SHOW_ALERT_SUBS = 217;
  public static int PAGE_OBJ_ALERT_SUB_DETAIL = 218;
  public static int PAGE_OBJ_SUBSCRIBE_ALERTS = 219;
  public static int PAGE_OBJ_SELECT_USER_IDS = 220;
  public static int PAGE_OBJ_ALERTS_DISPLAY = 221;
  public static int PAGE_OBJ_ALERT_DETAIL = 222;

  public static int PAGE_OBJ_STAGING_AREA_PARENT = 223;
  public static int PAGE_OBJ_STAGING_AREA_CONSOLE = 224;
  public static int PAGE_OBJ_STAGING_AREA_CREATE = 225;

  public static int PAGE_OBJ_WFL_TOP = 226;
  public static int PAGE_OBJ_WORKFLOW_CONSOLE = 227;
  public static int PAGE_OBJ_WORKFLOW_STEP_SETUP = 228;
  public static int PAGE_OBJ_SELECT_PERFORMERS = 229;
  public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP = 230;
  public static int PAGE_OBJ_DISPLAY_WFL_NODES = 231;
  public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES = 232;

  public static int PAGE_OBJ_WORKFLOW_EDIT_GUI = 233;
  public static int PAGE_OBJ_WORKFLOW_VIEW_GUI = 234;
  public static int PAGE_OBJ_WORKFLOW_SETUP = 235;
  public static int PAGE_OBJ_ITEM_WORKFLOW_STEP = 236;

  /**
   * Values 237 through 317, the last run; 317 makes 318 numbers counting from 0, the figure used
   * as the initial capacity of the three tables below. The capacity is only a sizing hint, so a
   * type appended at 318 still works.
   */
  public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB = 237;
  public static int PAGE_OBJ_AUD_SEARCH = 238;
  public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL = 239;
  public static int PAGE_OBJ_ANALYZE_DB = 240;
  public static int PAGE_OBJ_ADM_PERF_MAIN = 241;
  public static int PAGE_OBJ_ADM_PERF_PROFILE = 242;
  public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS = 243;
  public static int PAGE_OBJ_ADM_PERF_INFO = 244;
  public static int PAGE_OBJ_ADM_DB_PERF_INFO = 245;
  public static int PAGE_OBJ_SPEC_CACHE = 246;
  public static int PAGE_OBJ_ADM_CFG_PROPERTIES = 247;
  public static int PAGE_OBJ_TAIL_LOG = 248;
  public static int PAGE_OBJ_PROC_TAIL = 249;
  public static int PAGE_OBJ_ADM_SYSTEM_STATUS = 250;
  public static int PAGE_OBJ_IMPORT_ENV_MAIN = 251;
  public static int PAGE_OBJ_FETCH_EXECUTE = 252;
  public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST = 253;
  public static int PAGE_OBJ_ADM_EFF_COMPANY = 254;
  public static int PAGE_OBJ_WIDGETS_UNIT_TESTS = 255;
  public static int PAGE_OBJ_ATTR_GROUP_CREATE = 256;
  public static int PAGE_OBJ_SHOPPING_CART = 257;
  public static int PAGE_OBJ_RPT_CHECK_PRICE = 258;
  public static int PAGE_OBJ_CTM_DETAIL = 259;
  public static int PAGE_OBJ_UST_MKT_ATTRIB = 260;
  public static int PAGE_OBJ_CAT_UP_RESPONSE = 261;
  public static int PAGE_OBJ_CATEGORY_ATTR = 262;
  public static int PAGE_OBJ_DISTRIBUTION_TOP = 263;
  public static int PAGE_OBJ_HELP_FOOTER = 264;
  public static int PAGE_OBJ_USAGE_REPORT = 265;
  public static int PAGE_OBJ_PO_SRCH_CONFIG = 266;
  public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY = 267;
  public static int PAGE_OBJ_ALERTS_SERVER = 268;
  public static int PAGE_OBJ_SYSTEM_REPORTS = 269;
  public static int PAGE_OBJ_CHANGE_SUP_CMP_CODE = 270;
  public static int PAGE_OBJ_ADM_SEC_USERS = 271;
  public static int PAGE_OBJ_CTM_CONSOLE = 272;
  public static int PAGE_OBJ_DATA_ENTRY_ERROR = 273;
  public static int PAGE_OBJ_ENTER_LOGIN = 274;
  public static int PAGE_OBJ_ADM_USER_DETAILS = 275;
  public static int PAGE_OBJ_CATEGORY_TREE_PARENT = 276;
  public static int PAGE_OBJ_STATIC_ERROR = 277;
  public static int PAGE_OBJ_CTM_RULE_DETAIL = 278;
  public static int PAGE_OBJ_USAGE = 279;
  public static int PAGE_OBJ_CAT_UP_CTG_RESPONSE = 280;
  public static int PAGE_OBJ_HELP_HEADER = 281;
  public static int PAGE_OBJ_DISTRIBUTE_MGR = 282;
  public static int PAGE_OBJ_TRIGO_APPLICATION = 283;
  public static int PAGE_OBJ_SUPPLIERS = 284;
  public static int PAGE_OBJ_SUPPLIER_DETAIL = 285;
  public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW = 286;
  public static int PAGE_OBJ_CAT_ATTRIBS = 287;
  public static int PAGE_OBJ_USG_DTLS = 288;
  public static int PAGE_OBJ_ADMIN_TOP = 289;
  public static int PAGE_OBJ_TRIGO_ENTERPRISE = 290;
  public static int PAGE_OBJ_LOAD_MGR = 291;
  public static int PAGE_OBJ_BOOKMARK_SERVER = 292;
  public static int PAGE_OBJ_TRIGO_MAIN = 293;
  public static int PAGE_OBJ_CTG_LEFT_NAV_PANE = 294;
  public static int PAGE_OBJ_PO_AGGREGATE_CONFIG = 295;
  public static int PAGE_OBJ_LKP_DETAIL = 296;
  public static int PAGE_OBJ_MENU_RIGHT_PANE = 297;
  public static int PAGE_OBJ_ADM_RUN_EXEC = 298;
  public static int PAGE_OBJ_SELECTION_SERVER = 299;
  public static int PAGE_OBJ_CTM_LKP_TABLE = 300;
  public static int PAGE_OBJ_ADM_LOG_INFO = 301;
  public static int PAGE_OBJ_SUPPLIER_TO_PO = 302;
  public static int PAGE_OBJ_DATA_SOURCE_HANDLER = 303;
  public static int PAGE_OBJ_PO_RECEIVE_YAHOO = 304;
  public static int PAGE_OBJ_SKU_PO_CONFIG = 305;
  public static int PAGE_OBJ_LKP_IMPORT = 306;
  public static int PAGE_OBJ_VIEW_SPEC = 307;
  public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER = 308;
  public static int PAGE_OBJ_MODULE_STATE_SERVER = 309;
  public static int PAGE_OBJ_ERROR_DISPLAY = 310;
  public static int PAGE_OBJ_PRODUCT_HELP_POPUP = 311;
  public static int PAGE_OBJ_CATALOG_CONFIG = 312;
  public static int PAGE_OBJ_IMPEXP_WIDGETS = 313;
  public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER = 314;
  public static int PAGE_OBJ_ADM_AUSTIN_ONLY = 315;
  public static int PAGE_OBJ_SC_SELECT_ITEMS = 316;
  public static int PAGE_OBJ_GATEWAY_MGR = 317;
    
  /**
   * Maps a database object type id (Integer) to the GenSecObtObjectType built from that row.
   * Filled only by the static initializer and only for rows whose name equals an int field here,
   * so it stays empty when the query fails or returns nothing.
   */
  public static Hashtable object_types_db = new Hashtable(318);

  /**
   * Maps each compiled number (Integer) to an ArrayList of action-name strings. The keys are
   * captured while the fields still hold their compiled values, so after loading they no longer
   * match the fields of types found in the database; within this class only the static initializer
   * reads this table.
   */
  public static Hashtable object_types_actions_map = new Hashtable(318);
  /**
   * Maps a database id (Integer) to an ArrayList of Integer action ids in the same order as the
   * names in object_types_actions_map. It is a separate table because a database id can equal
   * another type's compiled number: a database id of 5 for Catalog sharing one table with
   * SelectionMembers' compiled key 5 would overwrite one list with the other.
   */
  public static Hashtable object_types_actions_map_db = new Hashtable(318);

  static {
    // Each list is put into the map first and filled afterwards, which works because the map holds
    // the list reference, so additions after the put are seen through the map.
    ArrayList actions = new ArrayList();
    object_types_actions_map.put(new Integer(Catalog), actions);
    // Action names are the type's field name, two underscores, then the action; Catalog gets
    // fifteen. The static initializer later resolves each through
    // ObjectActionInfo.getObjectActionId and keeps this order in the id list.
    actions.add("Catalog__list");
    actions.add("Catalog__edit_catalog_views");
    actions.add("Catalog__view_items");
    actions.add("Catalog__add_items");
    actions.add("Catalog__modify_items");
    actions.add("Catalog__delete_items");
    actions.add("Catalog__recategorize_items");
    actions.add("Catalog__summary_items");
    actions.add("Catalog__export");
    actions.add("Catalog__attributes");
    actions.add("Catalog__differences");
    actions.add("Catalog__rollback");
    actions.add("Catalog__search");
    actions.add("Catalog__delete");
    actions.add("Catalog__run_preview_script");

    // Reassigning actions to a new list before the next put is what keeps the types apart; without
    // it Hierarchy's twelve names would be appended to Catalog's list and both keys would share
    // one list.
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Hierarchy), actions);
    actions.add("Hierarchy__list");
    actions.add("Hierarchy__edit_hierarchy_views");
    actions.add("Hierarchy__view_hierarchy_nodes");
    actions.add("Hierarchy__add_hierarchy_nodes");
    actions.add("Hierarchy__modify_hierarchy_node_attributes");
    actions.add("Hierarchy__delete_hierarchy_nodes");
    actions.add("Hierarchy__recategorize_hierarchy_nodes");
    actions.add("Hierarchy__summary_hierarchy_nodes");
    actions.add("Hierarchy__specmap_hierarchy_nodes");
    actions.add("Hierarchy__attributes");
    actions.add("Hierarchy__rollback");
    actions.add("Hierarchy__delete");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Selection), actions);
    actions.add("Selection__list");
    actions.add("Selection__edit_rule");
    actions.add("Selection__delete");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Spec), actions);
    actions.add("Spec__modify_spec");
    actions.add("Spec__modify_spec_map");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Import), actions);
    actions.add("Import__list");
    actions.add("Import__perform_import");
    actions.add("Import__delete");

    // The eleven SelectionMembers names reuse the action suffixes of Catalog and Hierarchy but
    // carry their own prefix, so they are distinct strings from the Catalog and Hierarchy ones.
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(SelectionMembers), actions);
    actions.add("SelectionMembers__view_items");
    actions.add("SelectionMembers__add_items");
    actions.add("SelectionMembers__modify_items");
    actions.add("SelectionMembers__delete_items");
    actions.add("SelectionMembers__recategorize_items");
    actions.add("SelectionMembers__view_hierarchy_nodes");
    actions.add("SelectionMembers__add_hierarchy_nodes");
    actions.add("SelectionMembers__modify_hierarchy_node_attributes");
    actions.add("SelectionMembers__delete_hierarchy_nodes");
    actions.add("SelectionMembers__recategorize_hierarchy_nodes");
    actions.add("SelectionMembers__specmap_hierarchy_nodes");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Screen), actions);
    actions.add("Screen__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(DocStore), actions);
    actions.add("DocStore__view_files");
    actions.add("DocStore__delete_files");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Script), actions);
    actions.add("Script__create_modify_scripts");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Scheduler), actions);
    actions.add("Scheduler__view_company_jobs");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Security), actions);
    actions.add("Security__modify_users");
    actions.add("Security__modify_roles_access");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Admin), actions);
    actions.add("Admin__access");

    // ObjectType has no actions
    actions = new ArrayList();
    // The empty list is still registered so the database step finds a non-null list for this type
    // and stores an empty id list under its database id, letting getObjectActionsForObjectType
    // return an empty list instead of null.
    object_types_actions_map.put(new Integer(ObjectType), actions);

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(Workflow), actions);
    actions.add("Workflow__list");
    actions.add("Workflow__edit");
    actions.add("Workflow__delete");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(CollaborationArea), actions);
    actions.add("CollaborationArea__list");
    actions.add("CollaborationArea__checkout_entries");

    actions = new ArrayList();
    // From here every page object gets exactly one action, its field name followed by __view, in
    // the order the fields are declared; these 303 registrations plus the 15 above give 318 keys,
    // one per compiled number.
    object_types_actions_map.put(new Integer(PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB), actions);
    actions.add("PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MY_HOME), actions);
    actions.add("PAGE_OBJ_MY_HOME__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MY_TASKLIST), actions);
    actions.add("PAGE_OBJ_MY_TASKLIST__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CUSTOMIZE), actions);
    actions.add("PAGE_OBJ_CUSTOMIZE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SAVE_CUSTOMIZE), actions);
    actions.add("PAGE_OBJ_SAVE_CUSTOMIZE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_PARAMS), actions);
    actions.add("PAGE_OBJ_EDIT_PARAMS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SAVE_PARAMS), actions);
    actions.add("PAGE_OBJ_SAVE_PARAMS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_REQUEST_DETAIL), actions);
    actions.add("PAGE_OBJ_REQUEST_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ALERT_ACTIONABLES), actions);
    actions.add("PAGE_OBJ_ALERT_ACTIONABLES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CUSTOM_PAGE), actions);
    actions.add("PAGE_OBJ_CUSTOM_PAGE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USER_SETTINGS), actions);
    actions.add("PAGE_OBJ_USER_SETTINGS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_USER_VIEW), actions);
    actions.add("PAGE_OBJ_ADM_USER_VIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CONFIGURE_TABLE), actions);
    actions.add("PAGE_OBJ_CONFIGURE_TABLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SIGN_OUT), actions);
    actions.add("PAGE_OBJ_SIGN_OUT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_HELP_INTRO), actions);
    actions.add("PAGE_OBJ_HELP_INTRO__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT), actions);
    actions.add("PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATALOG_PARENT), actions);
    actions.add("PAGE_OBJ_CATALOG_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTG_CONSOLE), actions);
    actions.add("PAGE_OBJ_CTG_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_CREATE), actions);
    actions.add("PAGE_OBJ_CAT_CREATE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTG_TAB_VIEW), actions);
    actions.add("PAGE_OBJ_CTG_TAB_VIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_FULL_SEARCH), actions);
    actions.add("PAGE_OBJ_CAT_FULL_SEARCH__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ITEM_ROLLBACK), actions);
    actions.add("PAGE_OBJ_ITEM_ROLLBACK__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_ITEM_LIST), actions);
    actions.add("PAGE_OBJ_CAT_ITEM_LIST__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ITEM_LIST_POPUP), actions);
    actions.add("PAGE_OBJ_ITEM_LIST_POPUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_ADD_MOD_ITEM), actions);
    actions.add("PAGE_OBJ_CAT_ADD_MOD_ITEM__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ITEM_DATA_ENTRY), actions);
    actions.add("PAGE_OBJ_ITEM_DATA_ENTRY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH), actions);
    actions.add("PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DATA_ENTRY_VALIDATION), actions);
    actions.add("PAGE_OBJ_DATA_ENTRY_VALIDATION__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATEGORY_DATA_ENTRY), actions);
    actions.add("PAGE_OBJ_CATEGORY_DATA_ENTRY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_BULK_EDIT), actions);
    actions.add("PAGE_OBJ_CAT_BULK_EDIT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_IMAGE_UPLOADER), actions);
    actions.add("PAGE_OBJ_IMAGE_UPLOADER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ENTRY_PREVIEW), actions);
    actions.add("PAGE_OBJ_ENTRY_PREVIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SHOW_INHERITANCE_PATHS), actions);
    actions.add("PAGE_OBJ_SHOW_INHERITANCE_PATHS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SHOW_INHERITANCE_ENTRIES), actions);
    actions.add("PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_ROLLBACK), actions);  //49
    actions.add("PAGE_OBJ_CAT_ROLLBACK__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTG_VIEW), actions);
    actions.add("PAGE_OBJ_CTG_VIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTR_VIEW), actions);
    actions.add("PAGE_OBJ_CTR_VIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATALOG_DETAIL), actions);
    actions.add("PAGE_OBJ_CATALOG_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CONTAINER_PREVIEW), actions);
    actions.add("PAGE_OBJ_CONTAINER_PREVIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATALOG_VERSION_STATISTICS), actions);
    actions.add("PAGE_OBJ_CATALOG_VERSION_STATISTICS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_DIFFERENCES), actions);
    actions.add("PAGE_OBJ_CAT_DIFFERENCES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_ITEM_DIFFERENCES), actions);
    actions.add("PAGE_OBJ_CAT_ITEM_DIFFERENCES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_DIFF_CAT_ITEMS), actions);
    actions.add("PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_DIFF_TYPE), actions);
    actions.add("PAGE_OBJ_SELECT_DIFF_TYPE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_DELETE), actions); //59
    actions.add("PAGE_OBJ_CAT_DELETE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_USER_DEFINED_LOGS), actions);
    actions.add("PAGE_OBJ_CAT_USER_DEFINED_LOGS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT), actions);
    actions.add("PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN), actions);
    actions.add("PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE), actions);
    actions.add("PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT), actions);
    actions.add("PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_CONTENT), actions);
    actions.add("PAGE_OBJ_CAT_CONTENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATEGORY_TREE_CONSOLE), actions);
    actions.add("PAGE_OBJ_CATEGORY_TREE_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTR_CREATE), actions);
    actions.add("PAGE_OBJ_CTR_CREATE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTR_ROLLBACK), actions); //68
    actions.add("PAGE_OBJ_CTR_ROLLBACK__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTR_DELETE), actions); //69
    actions.add("PAGE_OBJ_CTR_DELETE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATEGORY_TREE_DETAIL), actions);
    actions.add("PAGE_OBJ_CATEGORY_TREE_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_MKT_CATEGORY), actions);
    actions.add("PAGE_OBJ_SELECT_MKT_CATEGORY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_SPEC_ATTRIB), actions);
    actions.add("PAGE_OBJ_SELECT_SPEC_ATTRIB__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATEGORY_TREE_MAP_PARENT), actions);
    actions.add("PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE), actions);
    actions.add("PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_MAP_CAT_GENERIC), actions);
    actions.add("PAGE_OBJ_CAT_MAP_CAT_GENERIC__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LOAD_CCM_MAP), actions); //76
    actions.add("PAGE_OBJ_LOAD_CCM_MAP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECTIONS_PARENT), actions);
    actions.add("PAGE_OBJ_SELECTIONS_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECTIONS_CONSOLE), actions);
    actions.add("PAGE_OBJ_SELECTIONS_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_PREVIEW_SELECT), actions);
    actions.add("PAGE_OBJ_CAT_PREVIEW_SELECT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_BROWSE_SELECT), actions);
    actions.add("PAGE_OBJ_CAT_BROWSE_SELECT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_ITEM_LIST_POPUP), actions);
    actions.add("PAGE_OBJ_CAT_ITEM_LIST_POPUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_BROWSE_SELECT_POPUP), actions);
    actions.add("PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC), actions);
    actions.add("PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EXPRESSION_EDITOR), actions);
    actions.add("PAGE_OBJ_EXPRESSION_EDITOR__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_VALIDATION_RULE_EDITOR), actions);
    actions.add("PAGE_OBJ_VALIDATION_RULE_EDITOR__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_AGGREGATE_UPDATE), actions);
    actions.add("PAGE_OBJ_CAT_AGGREGATE_UPDATE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_REPORTS), actions);
    actions.add("PAGE_OBJ_REPORTS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_REPORT_CONSOLE), actions);
    actions.add("PAGE_OBJ_REPORT_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_REPORT_DEF), actions);
    actions.add("PAGE_OBJ_REPORT_DEF__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_REPORT_VIEW), actions);
    actions.add("PAGE_OBJ_REPORT_VIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE), actions);
    actions.add("PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USER_DEFINED_LOGS_DETAIL), actions);
    actions.add("PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY), actions);
    actions.add("PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SUPPLIER_HISTORY), actions); //94
    actions.add("PAGE_OBJ_SUPPLIER_HISTORY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LKP_PARENT), actions); //95
    actions.add("PAGE_OBJ_LKP_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LKP_MAIN), actions); //96
    actions.add("PAGE_OBJ_LKP_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LKP_ADD), actions); //97
    actions.add("PAGE_OBJ_LKP_ADD__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LKP_TABLE_POPUP), actions); //98
    actions.add("PAGE_OBJ_LKP_TABLE_POPUP__view");
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LKP_IMPORT_RES), actions); 
    actions.add("PAGE_OBJ_LKP_IMPORT_RES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY), actions); //100
    actions.add("PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_FEEDS_MAIN), actions); //101
    actions.add("PAGE_OBJ_FEEDS_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_IMPORT_CENTER), actions); //102
    actions.add("PAGE_OBJ_IMPORT_CENTER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADD_NEW_FEED), actions); //103
    actions.add("PAGE_OBJ_ADD_NEW_FEED__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_FEED_FETCH_HANDLER), actions); //104
    actions.add("PAGE_OBJ_FEED_FETCH_HANDLER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_FETCH_PROCESS_PUSH_WWW), actions); //105
    actions.add("PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LOAD_PROCESS), actions); //106
    actions.add("PAGE_OBJ_LOAD_PROCESS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SYNDICATION_MAIN), actions); //107
    actions.add("PAGE_OBJ_SYNDICATION_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EXPORT_CENTER), actions); //108
    actions.add("PAGE_OBJ_EXPORT_CENTER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD), actions); //109
    actions.add("PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_COLLABORATION_TOP), actions); //110
    actions.add("PAGE_OBJ_COLLABORATION_TOP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_COLLABORATION_CONSOLE), actions); //111
    actions.add("PAGE_OBJ_COLLABORATION_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES), actions); //112
    actions.add("PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_COLLABORATION_AREA_SETUP), actions); //113
    actions.add("PAGE_OBJ_COLLABORATION_AREA_SETUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_QUEUE_TOP), actions); //114
    actions.add("PAGE_OBJ_QUEUE_TOP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_QUEUE_CONSOLE), actions); //115
    actions.add("PAGE_OBJ_QUEUE_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MESSAGE_CONSOLE), actions); //116
    actions.add("PAGE_OBJ_MESSAGE_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_QUEUE_DETAIL), actions); //117
    actions.add("PAGE_OBJ_QUEUE_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_QUEUE_MSG_LIST), actions); //118
    actions.add("PAGE_OBJ_QUEUE_MSG_LIST__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL), actions); //119
    actions.add("PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_INVOKE_QUEUE), actions); //120
    actions.add("PAGE_OBJ_INVOKE_QUEUE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WBS_TOP), actions); //121
    actions.add("PAGE_OBJ_WBS_TOP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WBS_CONSOLE), actions); //122
    actions.add("PAGE_OBJ_WBS_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_TRANSACTION_CONSOLE), actions); //123
    actions.add("PAGE_OBJ_TRANSACTION_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WBS_DETAIL), actions); //124
    actions.add("PAGE_OBJ_WBS_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_BROWSE_DOCSTORE), actions);
    actions.add("PAGE_OBJ_ADM_BROWSE_DOCSTORE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_SCRIPT), actions);
    actions.add("PAGE_OBJ_EDIT_SCRIPT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_INPUT_PARAMS), actions);
    actions.add("PAGE_OBJ_EDIT_INPUT_PARAMS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_DOC_ACCESS), actions);
    actions.add("PAGE_OBJ_EDIT_DOC_ACCESS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_SUBSCRIPT), actions);
    actions.add("PAGE_OBJ_EDIT_SUBSCRIPT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_VIEW_DOCUMENT), actions);
    actions.add("PAGE_OBJ_ADM_VIEW_DOCUMENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT), actions);
    actions.add("PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_INVALIDATE_SCRIPT), actions);
    actions.add("PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_INVOKER), actions);
    actions.add("PAGE_OBJ_INVOKER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DATA_SRC_PARENT), actions);
    actions.add("PAGE_OBJ_DATA_SRC_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DATA_SRC_CONSOLE), actions);
    actions.add("PAGE_OBJ_DATA_SRC_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DATA_SOURCE_CREATE), actions);
    actions.add("PAGE_OBJ_DATA_SOURCE_CREATE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DISTRIBUTION_PARENT), actions);
    actions.add("PAGE_OBJ_DISTRIBUTION_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DISTRIBUTION_TABLE), actions);
    actions.add("PAGE_OBJ_DISTRIBUTION_TABLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DISTRIBUTION), actions);
    actions.add("PAGE_OBJ_DISTRIBUTION__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_DISTRIBUTION), actions);
    actions.add("PAGE_OBJ_SELECT_DISTRIBUTION__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DISTRIBUTION_GROUP), actions);
    actions.add("PAGE_OBJ_DISTRIBUTION_GROUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_GENERATED_FILES), actions);
    actions.add("PAGE_OBJ_GENERATED_FILES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DEFAULT_LAYOUT_SETUP), actions); //143
    actions.add("PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_MAIN_PAGE), actions); //144
    actions.add("PAGE_OBJ_SCHEDULE_MAIN_PAGE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_JOB_CONSOLE), actions); //145
    actions.add("PAGE_OBJ_JOB_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_JOB_DETAILS), actions); //146
    actions.add("PAGE_OBJ_JOB_DETAILS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCH_SCHEDULE_MAIN), actions); //147
    actions.add("PAGE_OBJ_SCH_SCHEDULE_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_POPUP), actions); //148
    actions.add("PAGE_OBJ_SCHEDULE_POPUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_COMPLETE_STATUS), actions); //149
    actions.add("PAGE_OBJ_COMPLETE_STATUS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_UPDATE_SCHEDULE), actions); //150
    actions.add("PAGE_OBJ_UPDATE_SCHEDULE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ENTRY_PROCESSOR_RUNS), actions); //151
    actions.add("PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCH_SCHEDULE_STATUS), actions); //152
    actions.add("PAGE_OBJ_SCH_SCHEDULE_STATUS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_RUN_INFO), actions); //153
    actions.add("PAGE_OBJ_SCHEDULE_RUN_INFO__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_RUN_PERF_INFO), actions); //154
    actions.add("PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO), actions); //155
    actions.add("PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO), actions); //156
    actions.add("PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE), actions); //157
    actions.add("PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCHEDULE_STOP), actions); //158
    actions.add("PAGE_OBJ_SCHEDULE_STOP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_SPEC), actions); //159
    actions.add("PAGE_OBJ_CAT_SPEC__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SPECS_CONSOLE), actions);
    actions.add("PAGE_OBJ_SPECS_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SPEC_TREE), actions);
    actions.add("PAGE_OBJ_SPEC_TREE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ENTER_SPEC_TO_DB), actions); //162
    actions.add("PAGE_OBJ_ENTER_SPEC_TO_DB__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SPEC_ENUM_POPUP), actions);
    actions.add("PAGE_OBJ_SPEC_ENUM_POPUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SUB_SPEC_POPUP), actions); //164
    actions.add("PAGE_OBJ_SUB_SPEC_POPUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_NODE_GROUP_ASSOCIATIONS), actions);
    actions.add("PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS), actions);
    actions.add("PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS), actions);
    actions.add("PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_IMPORT_SPEC), actions); //168
    actions.add("PAGE_OBJ_IMPORT_SPEC__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_IMPEXP_SPEC), actions); //169
    actions.add("PAGE_OBJ_IMPEXP_SPEC__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SPEC_MAP_PARENT), actions); //170
    actions.add("PAGE_OBJ_SPEC_MAP_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MAPPING_CONSOLE), actions);  //171
    actions.add("PAGE_OBJ_MAPPING_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SPEC_MAP), actions); //172
    actions.add("PAGE_OBJ_SPEC_MAP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_INHERITANCE_RULE_CONSOLE), actions); //173
    actions.add("PAGE_OBJ_INHERITANCE_RULE_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CREATE_INHERITANCE_RULE), actions); //174
    actions.add("PAGE_OBJ_CREATE_INHERITANCE_RULE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT), actions); //175
    actions.add("PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE), actions); //176
    actions.add("PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_ATTRIBUTE_GROUP), actions); //177
    actions.add("PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCRIPTS_PAGES), actions);
    actions.add("PAGE_OBJ_SCRIPTS_PAGES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SCRIPTS_CONSOLE), actions);
    actions.add("PAGE_OBJ_SCRIPTS_CONSOLE__view");


    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_SCRIPT_SANDBOX), actions); //180
    actions.add("PAGE_OBJ_ADM_SCRIPT_SANDBOX__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_ORG_USER), actions); //181
    actions.add("PAGE_OBJ_ADM_ORG_USER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_DISPLAY_USERS), actions); //182
    actions.add("PAGE_OBJ_ADM_DISPLAY_USERS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_SEC_USER_ROLE_MAP), actions);  //183
    actions.add("PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_USR_PROFILE), actions); //184
    actions.add("PAGE_OBJ_ADM_USR_PROFILE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USER_BRIEF_VIEW), actions); //185
    actions.add("PAGE_OBJ_USER_BRIEF_VIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_SEC_ROLES), actions); //186
    actions.add("PAGE_OBJ_ADM_SEC_ROLES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE), actions);  //187
    actions.add("PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ROLE_SECURITY_ACCESS), actions);  //188
    actions.add("PAGE_OBJ_ROLE_SECURITY_ACCESS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP), actions);  //189
    actions.add("PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_ROLE_CONTROLLER), actions); //190
    actions.add("PAGE_OBJ_ADM_ROLE_CONTROLLER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ROLE_TO_SCRIPT_MAP), actions); //191
    actions.add("PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MAP_CONTAINER_TO_LOCALES), actions); //192
    actions.add("PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_COMPANY_ATTRIBUTES), actions); //193
    actions.add("PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ACG_PARENT), actions); //194
    actions.add("PAGE_OBJ_ACG_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP), actions); //195
    actions.add("PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE), actions); //196
    actions.add("PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP), actions); //197
    actions.add("PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS), actions); //198
    actions.add("PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ACCESS_PARENT), actions); //199
    actions.add("PAGE_OBJ_ACCESS_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTG_ACCESS_CONSOLE), actions);
    actions.add("PAGE_OBJ_CTG_ACCESS_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTG_ACCESS_PRV), actions);
    actions.add("PAGE_OBJ_CTG_ACCESS_PRV__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTR_ACCESS_CONSOLE), actions);
    actions.add("PAGE_OBJ_CTR_ACCESS_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTR_ACCESS_PRV), actions);
    actions.add("PAGE_OBJ_CTR_ACCESS_PRV__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_ALG_PARENT), actions);
    actions.add("PAGE_OBJ_ADM_ALG_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_ALG_MAIN), actions);
    actions.add("PAGE_OBJ_ADM_ALG_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_ALG_VIEWLOG), actions);
    actions.add("PAGE_OBJ_ADM_ALG_VIEWLOG__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW), actions);
    actions.add("PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAL_COMPANY_PREFERENCE), actions);
    actions.add("PAGE_OBJ_CAL_COMPANY_PREFERENCE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_EVENT_DETAILS), actions);
    actions.add("PAGE_OBJ_EVENT_DETAILS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SITE_MAP), actions);
    actions.add("PAGE_OBJ_SITE_MAP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_NO_PRIVILEGE), actions);
    actions.add("PAGE_OBJ_NO_PRIVILEGE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_RENDERER), actions);
    actions.add("PAGE_OBJ_RENDERER__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_TEST_WIDGETS), actions);
    actions.add("PAGE_OBJ_TEST_WIDGETS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CONSOLES), actions);
    actions.add("PAGE_OBJ_CONSOLES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CHANGE_LOOK), actions);
    actions.add("PAGE_OBJ_CHANGE_LOOK__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ALERTS), actions);
    actions.add("PAGE_OBJ_ALERTS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SHOW_ALERT_SUBS), actions);
    actions.add("PAGE_OBJ_SHOW_ALERT_SUBS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ALERT_SUB_DETAIL), actions);
    actions.add("PAGE_OBJ_ALERT_SUB_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SUBSCRIBE_ALERTS), actions);
    actions.add("PAGE_OBJ_SUBSCRIBE_ALERTS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_USER_IDS), actions);
    actions.add("PAGE_OBJ_SELECT_USER_IDS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ALERTS_DISPLAY), actions);
    actions.add("PAGE_OBJ_ALERTS_DISPLAY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ALERT_DETAIL), actions);
    actions.add("PAGE_OBJ_ALERT_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_STAGING_AREA_PARENT), actions);
    actions.add("PAGE_OBJ_STAGING_AREA_PARENT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_STAGING_AREA_CONSOLE), actions);
    actions.add("PAGE_OBJ_STAGING_AREA_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_STAGING_AREA_CREATE), actions);
    actions.add("PAGE_OBJ_STAGING_AREA_CREATE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WFL_TOP), actions);
    actions.add("PAGE_OBJ_WFL_TOP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WORKFLOW_CONSOLE), actions);
    actions.add("PAGE_OBJ_WORKFLOW_CONSOLE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WORKFLOW_STEP_SETUP), actions);
    actions.add("PAGE_OBJ_WORKFLOW_STEP_SETUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_PERFORMERS), actions);
    actions.add("PAGE_OBJ_SELECT_PERFORMERS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP), actions); //230
    actions.add("PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DISPLAY_WFL_NODES), actions); //231
    actions.add("PAGE_OBJ_DISPLAY_WFL_NODES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES), actions); //232
    actions.add("PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WORKFLOW_EDIT_GUI), actions); //233
    actions.add("PAGE_OBJ_WORKFLOW_EDIT_GUI__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WORKFLOW_VIEW_GUI), actions); //234
    actions.add("PAGE_OBJ_WORKFLOW_VIEW_GUI__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WORKFLOW_SETUP), actions); //235
    actions.add("PAGE_OBJ_WORKFLOW_SETUP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ITEM_WORKFLOW_STEP), actions);
    actions.add("PAGE_OBJ_ITEM_WORKFLOW_STEP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB), actions);
    actions.add("PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_AUD_SEARCH), actions);
    actions.add("PAGE_OBJ_AUD_SEARCH__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_DB_QUERY_DETAIL), actions);
    actions.add("PAGE_OBJ_ADM_DB_QUERY_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ANALYZE_DB), actions);
    actions.add("PAGE_OBJ_ANALYZE_DB__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_PERF_MAIN), actions);
    actions.add("PAGE_OBJ_ADM_PERF_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_PERF_PROFILE), actions);
    actions.add("PAGE_OBJ_ADM_PERF_PROFILE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS), actions);
    actions.add("PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_PERF_INFO), actions);
    actions.add("PAGE_OBJ_ADM_PERF_INFO__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_DB_PERF_INFO), actions);
    actions.add("PAGE_OBJ_ADM_DB_PERF_INFO__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SPEC_CACHE), actions);
    actions.add("PAGE_OBJ_SPEC_CACHE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_CFG_PROPERTIES), actions);
    actions.add("PAGE_OBJ_ADM_CFG_PROPERTIES__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_TAIL_LOG), actions);
    actions.add("PAGE_OBJ_TAIL_LOG__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_PROC_TAIL), actions);
    actions.add("PAGE_OBJ_PROC_TAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_SYSTEM_STATUS), actions);
    actions.add("PAGE_OBJ_ADM_SYSTEM_STATUS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_IMPORT_ENV_MAIN), actions);
    actions.add("PAGE_OBJ_IMPORT_ENV_MAIN__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_FETCH_EXECUTE), actions);
    actions.add("PAGE_OBJ_FETCH_EXECUTE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_BLOB_SIZE_DIST), actions);
    actions.add("PAGE_OBJ_ADM_BLOB_SIZE_DIST__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_EFF_COMPANY), actions);
    actions.add("PAGE_OBJ_ADM_EFF_COMPANY__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_WIDGETS_UNIT_TESTS), actions);
    actions.add("PAGE_OBJ_WIDGETS_UNIT_TESTS__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ATTR_GROUP_CREATE), actions);
    actions.add("PAGE_OBJ_ATTR_GROUP_CREATE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SHOPPING_CART), actions);
    actions.add("PAGE_OBJ_SHOPPING_CART__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_RPT_CHECK_PRICE), actions);
    actions.add("PAGE_OBJ_RPT_CHECK_PRICE__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTM_DETAIL), actions);
    actions.add("PAGE_OBJ_CTM_DETAIL__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_UST_MKT_ATTRIB), actions);
    actions.add("PAGE_OBJ_UST_MKT_ATTRIB__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_UP_RESPONSE), actions);
    actions.add("PAGE_OBJ_CAT_UP_RESPONSE__view");
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATEGORY_ATTR), actions);
    actions.add("PAGE_OBJ_CATEGORY_ATTR__view");
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DISTRIBUTION_TOP), actions);
    actions.add("PAGE_OBJ_DISTRIBUTION_TOP__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_HELP_FOOTER), actions);
    actions.add("PAGE_OBJ_HELP_FOOTER__view");
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USAGE_REPORT), actions);
    actions.add("PAGE_OBJ_USAGE_REPORT__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_PO_SRCH_CONFIG), actions);
    actions.add("PAGE_OBJ_PO_SRCH_CONFIG__view");

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_VERSIONS_SUMMARY), actions);
    actions.add("PAGE_OBJ_CAT_VERSIONS_SUMMARY__view");
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ALERTS_SERVER), actions);
    actions.add("PAGE_OBJ_ALERTS_SERVER__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SYSTEM_REPORTS), actions);
    actions.add("PAGE_OBJ_SYSTEM_REPORTS__view");   
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CHANGE_SUP_CMP_CODE), actions);
    actions.add("PAGE_OBJ_CHANGE_SUP_CMP_CODE__view");   
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_SEC_USERS), actions);
    actions.add("PAGE_OBJ_ADM_SEC_USERS__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTM_CONSOLE), actions);
    actions.add("PAGE_OBJ_CTM_CONSOLE__view");
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DATA_ENTRY_ERROR), actions);
    actions.add("PAGE_OBJ_DATA_ENTRY_ERROR__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ENTER_LOGIN), actions);
    actions.add("PAGE_OBJ_ENTER_LOGIN__view");   
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_USER_DETAILS), actions);
    actions.add("PAGE_OBJ_ADM_USER_DETAILS__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATEGORY_TREE_PARENT), actions);
    actions.add("PAGE_OBJ_CATEGORY_TREE_PARENT__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_STATIC_ERROR), actions);
    actions.add("PAGE_OBJ_STATIC_ERROR__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTM_RULE_DETAIL), actions);
    actions.add("PAGE_OBJ_CTM_RULE_DETAIL__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USAGE), actions);
    actions.add("PAGE_OBJ_USAGE__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_UP_CTG_RESPONSE), actions);
    actions.add("PAGE_OBJ_CAT_UP_CTG_RESPONSE__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_HELP_HEADER), actions);
    actions.add("PAGE_OBJ_HELP_HEADER__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DISTRIBUTE_MGR), actions);
    actions.add("PAGE_OBJ_DISTRIBUTE_MGR__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_TRIGO_APPLICATION), actions);
    actions.add("PAGE_OBJ_TRIGO_APPLICATION__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SUPPLIERS), actions);
    actions.add("PAGE_OBJ_SUPPLIERS__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SUPPLIER_DETAIL), actions);
    actions.add("PAGE_OBJ_SUPPLIER_DETAIL__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW), actions);
    actions.add("PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CAT_ATTRIBS), actions);
    actions.add("PAGE_OBJ_CAT_ATTRIBS__view");      
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_USG_DTLS), actions);
    actions.add("PAGE_OBJ_USG_DTLS__view");   
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADMIN_TOP), actions);
    actions.add("PAGE_OBJ_ADMIN_TOP__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_TRIGO_ENTERPRISE), actions);
    actions.add("PAGE_OBJ_TRIGO_ENTERPRISE__view");  
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LOAD_MGR), actions);
    actions.add("PAGE_OBJ_LOAD_MGR__view");     
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_BOOKMARK_SERVER), actions);
    actions.add("PAGE_OBJ_BOOKMARK_SERVER__view");     
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_TRIGO_MAIN), actions);
    actions.add("PAGE_OBJ_TRIGO_MAIN__view");     
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTG_LEFT_NAV_PANE), actions);
    actions.add("PAGE_OBJ_CTG_LEFT_NAV_PANE__view");     
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_PO_AGGREGATE_CONFIG), actions);
    actions.add("PAGE_OBJ_PO_AGGREGATE_CONFIG__view");     
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LKP_DETAIL), actions);
    actions.add("PAGE_OBJ_LKP_DETAIL__view");     
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MENU_RIGHT_PANE), actions);
    actions.add("PAGE_OBJ_MENU_RIGHT_PANE__view");     
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_RUN_EXEC), actions);
    actions.add("PAGE_OBJ_ADM_RUN_EXEC__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SELECTION_SERVER), actions);
    actions.add("PAGE_OBJ_SELECTION_SERVER__view");    
        
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CTM_LKP_TABLE), actions);
    actions.add("PAGE_OBJ_CTM_LKP_TABLE__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_LOG_INFO), actions);
    actions.add("PAGE_OBJ_ADM_LOG_INFO__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SUPPLIER_TO_PO), actions);
    actions.add("PAGE_OBJ_SUPPLIER_TO_PO__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_DATA_SOURCE_HANDLER), actions);
    actions.add("PAGE_OBJ_DATA_SOURCE_HANDLER__view");    
        
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_PO_RECEIVE_YAHOO), actions);
    actions.add("PAGE_OBJ_PO_RECEIVE_YAHOO__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SKU_PO_CONFIG), actions);
    actions.add("PAGE_OBJ_SKU_PO_CONFIG__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_LKP_IMPORT), actions);
    actions.add("PAGE_OBJ_LKP_IMPORT__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_VIEW_SPEC), actions);
    actions.add("PAGE_OBJ_VIEW_SPEC__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER), actions);
    actions.add("PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_MODULE_STATE_SERVER), actions);
    actions.add("PAGE_OBJ_MODULE_STATE_SERVER__view");    

    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ERROR_DISPLAY), actions);
    actions.add("PAGE_OBJ_ERROR_DISPLAY__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_PRODUCT_HELP_POPUP), actions);
    actions.add("PAGE_OBJ_PRODUCT_HELP_POPUP__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATALOG_CONFIG), actions);
    actions.add("PAGE_OBJ_CATALOG_CONFIG__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_IMPEXP_WIDGETS), actions);
    actions.add("PAGE_OBJ_IMPEXP_WIDGETS__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_CATALOG_EXPLORER_SERVER), actions);
    actions.add("PAGE_OBJ_CATALOG_EXPLORER_SERVER__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_ADM_AUSTIN_ONLY), actions);
    actions.add("PAGE_OBJ_ADM_AUSTIN_ONLY__view");    
    
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_SC_SELECT_ITEMS), actions);
    actions.add("PAGE_OBJ_SC_SELECT_ITEMS__view");    
    
    // Last registration, for value 317; everything after this depends on the table being complete,
    // because the database step looks each matched type up here by its compiled number.
    actions = new ArrayList();
    object_types_actions_map.put(new Integer(PAGE_OBJ_GATEWAY_MGR), actions);
    actions.add("PAGE_OBJ_GATEWAY_MGR__view");    
    
    
    // A context made only for this one query and held by this local variable alone.
    AustinContext ctx = new AustinContext();
    // Stays null if the query throws, which the check below treats as no database types at all.
    java.lang.String[][] rows = null;
    try {
      // Any exception from the query is swallowed, so a database failure does not stop the class
      // from loading. The fields then keep their compiled values and both database tables stay
      // empty, so getObjectType and getObjectActionsForObjectType return null and getObjectTypeIds
      // returns an empty list.
      rows = QueryExec.getObjectTypes(ctx);
    } catch (Exception e) {
    }
    
    if(rows != null) {
      // Each row must hold at least four columns: id, name, description and the value passed to
      // setDefaultObg. This loop is outside the try, so an exception here, such as from a short
      // row, escapes the static initializer as ExceptionInInitializerError and the class cannot be
      // used.
      for(int cntr=0; cntr < rows.length; cntr++) { 
        // The id arrives as text and becomes an int through Checks.checkObjectTypeId; this int is
        // the key in both database tables and the value written into the field.
        int db_id = Checks.checkObjectTypeId(rows[cntr][0]);
        java.lang.String name = rows[cntr][1];
        java.lang.String desc = rows[cntr][2];
        // Name, description and this column pass into the record unchanged; only the name takes
        // part in matching.
        java.lang.String default_obg = rows[cntr][3];         
        
        // The record is built for every row but stored only if the name check below passes, so
        // rows with unknown names leave nothing in any table.
        GenSecObtObjectType db_type = new GenSecObtObjectType();
        db_type.setId(db_id);
        db_type.setName(name);
        db_type.setDesc(desc);
        db_type.setDefaultObg(default_obg);        
        
        // getObjectTypeId returns -1 when the name is no declared field of this class or names a
        // field that is not an int, such as object_types_db, and such rows are skipped. The match
        // is exact and case-sensitive, so a row named catalog is skipped while Catalog is taken.
        if(ObjectTypeInfo.getObjectTypeId(name) != -1) {
          // The second call reads the same field, which still holds the compiled number because
          // setObjectTypeId for this name runs only later; that number is the key
          // object_types_actions_map was filled with. Example: a row named Workflow with database
          // id 40 looks up key 13 here, not 40.
          ArrayList actions_list = (ArrayList) ObjectTypeInfo.object_types_actions_map.get(new Integer(ObjectTypeInfo.getObjectTypeId(name)));
          int actions_list_size = 0;
          // A matched type with no registered list gets an empty id list rather than a
          // NullPointerException.
          if(null != actions_list) { actions_list_size = actions_list.size(); }
          // Sized to the number of action names; the id list keeps their order, so position i of
          // the ids corresponds to position i of the names.
          ArrayList actions_ids = new ArrayList(actions_list_size);
          for(int cntr1 = 0; cntr1 < actions_list_size; cntr1++) {
            // Each name is resolved through ObjectActionInfo.getObjectActionId and added as an
            // Integer with no further check; whatever that method returns is stored as is.
            int action_id = ObjectActionInfo.getObjectActionId((java.lang.String) actions_list.get(cntr1));
            actions_ids.add(new Integer(action_id));
          }
          
          // Stored under the database id: in the Workflow example, key 40 receives the three ids
          // resolved from Workflow__list, Workflow__edit and Workflow__delete.
          object_types_actions_map_db.put(new Integer(db_id), actions_ids);
          // From here the public field holds the database id (Workflow becomes 40), and
          // getObjectTypeId("Workflow") returns 40. This write must follow the lookup above;
          // swapping them would look up key 40 in a table keyed by compiled numbers.
          ObjectTypeInfo.setObjectTypeId(name, db_id);          
          // Only matched rows reach object_types_db, so its key set, and with it getObjectTypeIds,
          // lists exactly the database ids whose names have an int field in this class.
          object_types_db.put(new Integer(db_id), db_type);          
        }                  
      }     
    }
  }

  /**
   * An instance adds nothing since every member is static; creating one triggers class
   * initialization like any other first use.
   */
  public ObjectTypeInfo() {
  }

  /**
   * Looks the name up as a declared field of this class by reflection and returns its current int
   * value. Before or without a successful load that is the compiled number, so "Security" gives
   * 10; after loading it is the database id if a row with that name was found. Any failure,
   * including an unknown name or a non-int field, yields -1.
   */
  public static int getObjectTypeId(java.lang.String name) {
    // -1 lies below every compiled number, which start at 0, and is returned unless the reflective
    // read completes.
    int id = -1;

    try {
      // The class is fetched by its literal name; when this runs inside the static initializer,
      // the JVM returns the class already being initialized on this thread instead of starting
      // initialization again. Renaming or moving the class means updating this string too, or
      // every lookup returns -1 and no database row is matched.
      Class obj_class = Class.forName("austin.security.ObjectTypeInfo");
      // getDeclaredField sees only fields declared in this class, whatever their visibility; a
      // null name makes it throw NullPointerException, which the catch turns into -1.
      Field type_field = obj_class.getDeclaredField(name);
      // For a static field the object argument is ignored, so passing the Class object works; a
      // field of another type makes getInt throw IllegalArgumentException, caught below.
      id = type_field.getInt(obj_class);

    } catch(Exception e) {
      /* Invalid Object Type. Return "-1" */
    }
    
    return id;
  }

  /**
   * Writes value into the int field named name by reflection. It is private and called only from
   * the static initializer, after getObjectTypeId has shown that the field exists and is an int,
   * so the catch is reached only if the write itself is refused.
   */
  private static void setObjectTypeId(java.lang.String name, int value) {
    try {
      Class obj_class = Class.forName("austin.security.ObjectTypeInfo");
      Field type_field = obj_class.getDeclaredField(name);
      // As with getInt, the object argument is ignored for a static field; because the field is
      // not final, every class that reads it afterwards gets the new value.
      type_field.setInt(obj_class, value);

    } catch(Exception e) {
      /* Invalid Object Type. Ignored */
    }
  }

  /**
   * Returns the record built from the database row with this id, or null when the id was not
   * loaded. The argument must be a database id, which after a successful load is what the int
   * fields hold, so getObjectType(ObjectTypeInfo.Catalog) works then; if the query failed, every
   * call returns null.
   */
  public static GenSecObtObjectType getObjectType(int type_id) {
    Integer id = new Integer(type_id);
    
    // Hashtable.get returns null for an absent key and casting null succeeds, so an unknown id
    // produces null, not an exception.
    GenSecObtObjectType type = (GenSecObtObjectType) ObjectTypeInfo.object_types_db.get(id);
    
    return type;
  }

  /**
   * Returns the Integer action ids for a database type id, or null when the id was not loaded. The
   * list returned is the one stored in object_types_actions_map_db, not a copy, so a caller that
   * adds or removes ids changes it for every later caller.
   */
  public static ArrayList getObjectActionsForObjectType(int type_id) {
    Integer id = new Integer(type_id);

    ArrayList actions_list = (ArrayList) ObjectTypeInfo.object_types_actions_map_db.get(id);
    
    return actions_list;
  }
  
  /**
   * Lists the database ids present in object_types_db in ascending order, as a new ArrayList of
   * Integer on each call.
   */
  public static ArrayList getObjectTypeIds() {
    ArrayList types = new ArrayList();
    // keySet is a live view backed by the Hashtable, which is why it is copied into a list rather
    // than handed out.
    Set key_set = ObjectTypeInfo.object_types_db.keySet();
    
    // With no loaded types the empty list created above is kept; otherwise the keys are copied
    // into a new list, so callers can change it without touching object_types_db.
    if(null != key_set && key_set.size() > 0) {
      types = new ArrayList(key_set);
    }
    // Integer keys sort numerically, so loaded ids 40, 7 and 13 come back as [7, 13, 40];
    // Hashtable key order follows no defined rule, hence the sort.
    Collections.sort(types);
    
    return types;    
  }  
}
