/*
 * Resolves Android layout resource ids and view tags to data-binding objects for 61 layouts, and
 * lists the mappers of the modules this one builds on. Three tables share one numbering: the
 * private constants 1 to 61, layoutIds, which maps each R.layout id to its constant, and
 * LayoutIdLookup, which maps each tag string back to the R.layout id. getDataBinder reads the root
 * view's tag and converts the resource id through layoutIds. It then sends constants 1 to 50 to
 * createAskAndImBinding and 51 to 61 to createImDialogBinding, and each of those checks the tag
 * and constructs the matching binding class. getLayoutId and convertBrIdToString answer the
 * reverse lookups from tag strings and binding-variable ids, while collectDependencies returns six
 * dependency mappers.
 */
package com.velviria.almanac;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.databinding.AskActivityAnchorListBindingImpl;
import com.velviria.almanac.databinding.AskActivityDetailsBindingImpl;
import com.velviria.almanac.databinding.AskActivityMainBindingImpl;
import com.velviria.almanac.databinding.AskActivityPostBindingImpl;
import com.velviria.almanac.databinding.AskActivityTeacherDetailBindingImpl;
import com.velviria.almanac.databinding.AskDialogCategoryBindingImpl;
import com.velviria.almanac.databinding.AskDialogPlatformIntroBindingImpl;
import com.velviria.almanac.databinding.AskDialogPostIntroBindingImpl;
import com.velviria.almanac.databinding.AskFragmentTabMainBindingImpl;
import com.velviria.almanac.databinding.AskItemAnchorBindingImpl;
import com.velviria.almanac.databinding.AskItemCaregoryBlockBindingImpl;
import com.velviria.almanac.databinding.AskItemCaregoryContentBindingImpl;
import com.velviria.almanac.databinding.AskItemCategoryBindingImpl;
import com.velviria.almanac.databinding.AskItemHotBindingImpl;
import com.velviria.almanac.databinding.AskItemMainDynamicBindingImpl;
import com.velviria.almanac.databinding.AskItemMainHotAskBindingImpl;
import com.velviria.almanac.databinding.AskItemMainHotBindingImpl;
import com.velviria.almanac.databinding.AskItemMainTitleBindingImpl;
import com.velviria.almanac.databinding.AskItemPlatformIntroBindingImpl;
import com.velviria.almanac.databinding.AskItemReplyTextBindingImpl;
import com.velviria.almanac.databinding.AskItemReplyVoiceBindingImpl;
import com.velviria.almanac.databinding.AskItemTabAskAnchorBindingImpl;
import com.velviria.almanac.databinding.AskItemTabAskCaregoryBlockBindingImpl;
import com.velviria.almanac.databinding.AskItemTabAskCaregoryContentBindingImpl;
import com.velviria.almanac.databinding.AskItemTabAskHotBlockBindingImpl;
import com.velviria.almanac.databinding.AskItemTabAskHotContentBindingImpl;
import com.velviria.almanac.databinding.AskItemTabAskSingleBlockBindingImpl;
import com.velviria.almanac.databinding.AskItemTeacherAuthBindingImpl;
import com.velviria.almanac.databinding.AskItemTeacherAuthenticationBindingImpl;
import com.velviria.almanac.databinding.AskItemTeacherAuthenticationBlockBindingImpl;
import com.velviria.almanac.databinding.AskItemTeacherEvaluateBindingImpl;
import com.velviria.almanac.databinding.AskItemTeacherEvaluateBlockBindingImpl;
import com.velviria.almanac.databinding.AskItemTeacherIntroBindingImpl;
import com.velviria.almanac.databinding.AskItemTeacherLabelBlockBindingImpl;
import com.velviria.almanac.databinding.ImActivityConversationListBindingImpl;
import com.velviria.almanac.databinding.ImActivityDialingBindingImpl;
import com.velviria.almanac.databinding.ImActivityUserChatBindingImpl;
import com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl;
import com.velviria.almanac.databinding.ImAdapterMenuBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageCallingBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageCardBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageDoubleRecordBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessagePackageBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessagePhotoBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageRecommendPackageBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageRecordBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageReportBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageSystemBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageTextBindingImpl;
import com.velviria.almanac.databinding.ImBinderChatMessageVoiceBindingImpl;
import com.velviria.almanac.databinding.ImDialogConsumeAgreementBindingImpl;
import com.velviria.almanac.databinding.ImDialogGraphicProductListBindingImpl;
import com.velviria.almanac.databinding.ImDialogMessageBindingImpl;
import com.velviria.almanac.databinding.ImDialogUserCallPayBindingImpl;
import com.velviria.almanac.databinding.ImDialogUserRecommendTeacherBindingImpl;
import com.velviria.almanac.databinding.ImFragmentCallingBindingImpl;
import com.velviria.almanac.databinding.ImFragmentChatBindingImpl;
import com.velviria.almanac.databinding.ImItemAskQuestionBindingImpl;
import com.velviria.almanac.databinding.ImItemConversationBindingImpl;
import com.velviria.almanac.databinding.ImItemGraphicProductBindingImpl;
import com.velviria.almanac.databinding.ImItemLiveProductsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for each layout, numbered 1 to 61 without gaps. The value matters beyond being
   * unique: getDataBinder picks the creator method by (id - 1) / 50. A layout with an id of 1 to
   * 50 must have its case in createAskAndImBinding, and one from 51 upward in
   * createImDialogBinding. Zero is never used, because layoutIds reports 0 for an unknown resource
   * id.
   */
  private static final int LAYOUT_ASKACTIVITYANCHORLIST = 1;
  private static final int LAYOUT_ASKACTIVITYDETAILS = 2;
  private static final int LAYOUT_ASKACTIVITYMAIN = 3;
  private static final int LAYOUT_ASKACTIVITYPOST = 4;
  private static final int LAYOUT_ASKACTIVITYTEACHERDETAIL = 5;
  private static final int LAYOUT_ASKDIALOGCATEGORY = 6;
  private static final int LAYOUT_ASKDIALOGPLATFORMINTRO = 7;
  private static final int LAYOUT_ASKDIALOGPOSTINTRO = 8;
  private static final int LAYOUT_ASKFRAGMENTTABMAIN = 9;
  private static final int LAYOUT_ASKITEMANCHOR = 10;
  private static final int LAYOUT_ASKITEMCAREGORYBLOCK = 11;
  private static final int LAYOUT_ASKITEMCAREGORYCONTENT = 12;
  private static final int LAYOUT_ASKITEMCATEGORY = 13;
  private static final int LAYOUT_ASKITEMHOT = 14;
  private static final int LAYOUT_ASKITEMMAINDYNAMIC = 15;
  private static final int LAYOUT_ASKITEMMAINHOT = 16;
  private static final int LAYOUT_ASKITEMMAINHOTASK = 17;
  private static final int LAYOUT_ASKITEMMAINTITLE = 18;
  private static final int LAYOUT_ASKITEMPLATFORMINTRO = 19;
  private static final int LAYOUT_ASKITEMREPLYTEXT = 20;
  private static final int LAYOUT_ASKITEMREPLYVOICE = 21;
  private static final int LAYOUT_ASKITEMTABASKANCHOR = 22;
  private static final int LAYOUT_ASKITEMTABASKCAREGORYBLOCK = 23;
  private static final int LAYOUT_ASKITEMTABASKCAREGORYCONTENT = 24;
  private static final int LAYOUT_ASKITEMTABASKHOTBLOCK = 25;
  private static final int LAYOUT_ASKITEMTABASKHOTCONTENT = 26;
  private static final int LAYOUT_ASKITEMTABASKSINGLEBLOCK = 27;
  private static final int LAYOUT_ASKITEMTEACHERAUTH = 28;
  private static final int LAYOUT_ASKITEMTEACHERAUTHENTICATION = 29;
  private static final int LAYOUT_ASKITEMTEACHERAUTHENTICATIONBLOCK = 30;
  private static final int LAYOUT_ASKITEMTEACHEREVALUATE = 31;
  private static final int LAYOUT_ASKITEMTEACHEREVALUATEBLOCK = 32;
  private static final int LAYOUT_ASKITEMTEACHERINTRO = 33;
  private static final int LAYOUT_ASKITEMTEACHERLABELBLOCK = 34;
  /**
   * The im-prefixed layouts start here at 35 but still fall in the first creator range, so cases
   * 35 to 50 sit in createAskAndImBinding beside the ask layouts.
   */
  private static final int LAYOUT_IMACTIVITYCONVERSATIONLIST = 35;
  private static final int LAYOUT_IMACTIVITYDIALING = 36;
  private static final int LAYOUT_IMACTIVITYUSERCHAT = 37;
  private static final int LAYOUT_IMACTIVITYUSEREVALUATE = 38;
  private static final int LAYOUT_IMADAPTERMENU = 39;
  private static final int LAYOUT_IMBINDERCHATMESSAGECALLING = 40;
  private static final int LAYOUT_IMBINDERCHATMESSAGECARD = 41;
  private static final int LAYOUT_IMBINDERCHATMESSAGEDOUBLERECORD = 42;
  private static final int LAYOUT_IMBINDERCHATMESSAGEPACKAGE = 43;
  private static final int LAYOUT_IMBINDERCHATMESSAGEPHOTO = 44;
  private static final int LAYOUT_IMBINDERCHATMESSAGERECOMMENDPACKAGE = 45;
  private static final int LAYOUT_IMBINDERCHATMESSAGERECORD = 46;
  private static final int LAYOUT_IMBINDERCHATMESSAGEREPORT = 47;
  private static final int LAYOUT_IMBINDERCHATMESSAGESYSTEM = 48;
  private static final int LAYOUT_IMBINDERCHATMESSAGETEXT = 49;
  /**
   * 50 is the last id handled by createAskAndImBinding: (50 - 1) / 50 is 0, so this layout's case
   * must stay in the first switch.
   */
  private static final int LAYOUT_IMBINDERCHATMESSAGEVOICE = 50;
  /**
   * 51 is the first id routed to createImDialogBinding, because (51 - 1) / 50 is 1. If this
   * constant's value changed to 50 or below while its case stayed in the second switch, the first
   * switch would find no case and getDataBinder would return null for it.
   */
  private static final int LAYOUT_IMDIALOGCONSUMEAGREEMENT = 51;
  private static final int LAYOUT_IMDIALOGGRAPHICPRODUCTLIST = 52;
  private static final int LAYOUT_IMDIALOGMESSAGE = 53;
  private static final int LAYOUT_IMDIALOGUSERCALLPAY = 54;
  private static final int LAYOUT_IMDIALOGUSERRECOMMENDTEACHER = 55;
  private static final int LAYOUT_IMFRAGMENTCALLING = 56;
  private static final int LAYOUT_IMFRAGMENTCHAT = 57;
  private static final int LAYOUT_IMITEMASKQUESTION = 58;
  private static final int LAYOUT_IMITEMCONVERSATION = 59;
  private static final int LAYOUT_IMITEMGRAPHICPRODUCT = 60;
  /**
   * Highest id, 61. Any id up to 100 would still route to the second creator. An id of 101 or more
   * gives (id - 1) / 50 = 2, which getDataBinder has no branch for, so it would return null.
   */
  private static final int LAYOUT_IMITEMLIVEPRODUCTS = 61;

  /**
   * Maps an R.layout resource id to the internal id above, and is filled by the static block below
   * when this class is initialized. Capacity 61 equals the number of entries. SparseIntArray.get
   * returns 0 for a missing key, which is how getDataBinder recognizes a layout this mapper does
   * not own.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(61);

  /**
   * Keeps the tag-to-resource-id table in its own nested class, so Java builds the map the first
   * time this class is used, which in this file is getLayoutId, rather than when the outer mapper
   * is loaded.
   */
  public static class LayoutIdLookup {
    /**
     * The key is the tag string a bound layout's root view carries, in the form "layout/<name>_0",
     * and the value is that layout's R.layout id. The map is sized to the 61 entries it receives.
     * It must list the same layouts as layoutIds, or getLayoutId and getDataBinder will disagree
     * about which layouts exist.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(61);
    static {

      // Each entry pairs a tag with its resource id. The tag text must match, character for
      // character, the literal checked in the create method's case for the same layout, because
      // both sides rely on exact string equality.
      layoutIdsByTag.put("layout/ask_activity_anchor_list_0", com.velviria.almanac.R.layout.ask_activity_anchor_list);

      layoutIdsByTag.put("layout/ask_activity_details_0", com.velviria.almanac.R.layout.ask_activity_details);

      layoutIdsByTag.put("layout/ask_activity_main_0", com.velviria.almanac.R.layout.ask_activity_main);

      layoutIdsByTag.put("layout/ask_activity_post_0", com.velviria.almanac.R.layout.ask_activity_post);

      layoutIdsByTag.put("layout/ask_activity_teacher_detail_0", com.velviria.almanac.R.layout.ask_activity_teacher_detail);

      layoutIdsByTag.put("layout/ask_dialog_category_0", com.velviria.almanac.R.layout.ask_dialog_category);

      layoutIdsByTag.put("layout/ask_dialog_platform_intro_0", com.velviria.almanac.R.layout.ask_dialog_platform_intro);

      layoutIdsByTag.put("layout/ask_dialog_post_intro_0", com.velviria.almanac.R.layout.ask_dialog_post_intro);

      layoutIdsByTag.put("layout/ask_fragment_tab_main_0", com.velviria.almanac.R.layout.ask_fragment_tab_main);

      layoutIdsByTag.put("layout/ask_item_anchor_0", com.velviria.almanac.R.layout.ask_item_anchor);

      layoutIdsByTag.put("layout/ask_item_caregory_block_0", com.velviria.almanac.R.layout.ask_item_caregory_block);

      layoutIdsByTag.put("layout/ask_item_caregory_content_0", com.velviria.almanac.R.layout.ask_item_caregory_content);

      layoutIdsByTag.put("layout/ask_item_category_0", com.velviria.almanac.R.layout.ask_item_category);

      layoutIdsByTag.put("layout/ask_item_hot_0", com.velviria.almanac.R.layout.ask_item_hot);

      layoutIdsByTag.put("layout/ask_item_main_dynamic_0", com.velviria.almanac.R.layout.ask_item_main_dynamic);

      layoutIdsByTag.put("layout/ask_item_main_hot_0", com.velviria.almanac.R.layout.ask_item_main_hot);

      layoutIdsByTag.put("layout/ask_item_main_hot_ask_0", com.velviria.almanac.R.layout.ask_item_main_hot_ask);

      layoutIdsByTag.put("layout/ask_item_main_title_0", com.velviria.almanac.R.layout.ask_item_main_title);

      layoutIdsByTag.put("layout/ask_item_platform_intro_0", com.velviria.almanac.R.layout.ask_item_platform_intro);

      layoutIdsByTag.put("layout/ask_item_reply_text_0", com.velviria.almanac.R.layout.ask_item_reply_text);

      layoutIdsByTag.put("layout/ask_item_reply_voice_0", com.velviria.almanac.R.layout.ask_item_reply_voice);

      layoutIdsByTag.put("layout/ask_item_tab_ask_anchor_0", com.velviria.almanac.R.layout.ask_item_tab_ask_anchor);

      layoutIdsByTag.put("layout/ask_item_tab_ask_caregory_block_0", com.velviria.almanac.R.layout.ask_item_tab_ask_caregory_block);

      layoutIdsByTag.put("layout/ask_item_tab_ask_caregory_content_0", com.velviria.almanac.R.layout.ask_item_tab_ask_caregory_content);

      layoutIdsByTag.put("layout/ask_item_tab_ask_hot_block_0", com.velviria.almanac.R.layout.ask_item_tab_ask_hot_block);

      layoutIdsByTag.put("layout/ask_item_tab_ask_hot_content_0", com.velviria.almanac.R.layout.ask_item_tab_ask_hot_content);

      layoutIdsByTag.put("layout/ask_item_tab_ask_single_block_0", com.velviria.almanac.R.layout.ask_item_tab_ask_single_block);

      layoutIdsByTag.put("layout/ask_item_teacher_auth_0", com.velviria.almanac.R.layout.ask_item_teacher_auth);

      layoutIdsByTag.put("layout/ask_item_teacher_authentication_0", com.velviria.almanac.R.layout.ask_item_teacher_authentication);

      layoutIdsByTag.put("layout/ask_item_teacher_authentication_block_0", com.velviria.almanac.R.layout.ask_item_teacher_authentication_block);

      layoutIdsByTag.put("layout/ask_item_teacher_evaluate_0", com.velviria.almanac.R.layout.ask_item_teacher_evaluate);

      layoutIdsByTag.put("layout/ask_item_teacher_evaluate_block_0", com.velviria.almanac.R.layout.ask_item_teacher_evaluate_block);

      layoutIdsByTag.put("layout/ask_item_teacher_intro_0", com.velviria.almanac.R.layout.ask_item_teacher_intro);

      layoutIdsByTag.put("layout/ask_item_teacher_label_block_0", com.velviria.almanac.R.layout.ask_item_teacher_label_block);

      // Tag keys are unique per layout. A second put with the same key would replace the earlier
      // resource id in the HashMap rather than add an entry, leaving one layout unreachable by
      // tag.
      layoutIdsByTag.put("layout/im_activity_conversation_list_0", com.velviria.almanac.R.layout.im_activity_conversation_list);

      layoutIdsByTag.put("layout/im_activity_dialing_0", com.velviria.almanac.R.layout.im_activity_dialing);

      layoutIdsByTag.put("layout/im_activity_user_chat_0", com.velviria.almanac.R.layout.im_activity_user_chat);

      layoutIdsByTag.put("layout/im_activity_user_evaluate_0", com.velviria.almanac.R.layout.im_activity_user_evaluate);

      layoutIdsByTag.put("layout/im_adapter_menu_0", com.velviria.almanac.R.layout.im_adapter_menu);

      layoutIdsByTag.put("layout/im_binder_chat_message_calling_0", com.velviria.almanac.R.layout.im_binder_chat_message_calling);

      layoutIdsByTag.put("layout/im_binder_chat_message_card_0", com.velviria.almanac.R.layout.im_binder_chat_message_card);

      layoutIdsByTag.put("layout/im_binder_chat_message_double_record_0", com.velviria.almanac.R.layout.im_binder_chat_message_double_record);

      layoutIdsByTag.put("layout/im_binder_chat_message_package_0", com.velviria.almanac.R.layout.im_binder_chat_message_package);

      layoutIdsByTag.put("layout/im_binder_chat_message_photo_0", com.velviria.almanac.R.layout.im_binder_chat_message_photo);

      layoutIdsByTag.put("layout/im_binder_chat_message_recommend_package_0", com.velviria.almanac.R.layout.im_binder_chat_message_recommend_package);

      layoutIdsByTag.put("layout/im_binder_chat_message_record_0", com.velviria.almanac.R.layout.im_binder_chat_message_record);

      layoutIdsByTag.put("layout/im_binder_chat_message_report_0", com.velviria.almanac.R.layout.im_binder_chat_message_report);

      layoutIdsByTag.put("layout/im_binder_chat_message_system_0", com.velviria.almanac.R.layout.im_binder_chat_message_system);

      layoutIdsByTag.put("layout/im_binder_chat_message_text_0", com.velviria.almanac.R.layout.im_binder_chat_message_text);

      layoutIdsByTag.put("layout/im_binder_chat_message_voice_0", com.velviria.almanac.R.layout.im_binder_chat_message_voice);

      layoutIdsByTag.put("layout/im_dialog_consume_agreement_0", com.velviria.almanac.R.layout.im_dialog_consume_agreement);

      layoutIdsByTag.put("layout/im_dialog_graphic_product_list_0", com.velviria.almanac.R.layout.im_dialog_graphic_product_list);

      layoutIdsByTag.put("layout/im_dialog_message_0", com.velviria.almanac.R.layout.im_dialog_message);

      layoutIdsByTag.put("layout/im_dialog_user_call_pay_0", com.velviria.almanac.R.layout.im_dialog_user_call_pay);

      layoutIdsByTag.put("layout/im_dialog_user_recommend_teacher_0", com.velviria.almanac.R.layout.im_dialog_user_recommend_teacher);

      layoutIdsByTag.put("layout/im_fragment_calling_0", com.velviria.almanac.R.layout.im_fragment_calling);

      layoutIdsByTag.put("layout/im_fragment_chat_0", com.velviria.almanac.R.layout.im_fragment_chat);

      layoutIdsByTag.put("layout/im_item_ask_question_0", com.velviria.almanac.R.layout.im_item_ask_question);

      layoutIdsByTag.put("layout/im_item_conversation_0", com.velviria.almanac.R.layout.im_item_conversation);

      layoutIdsByTag.put("layout/im_item_graphic_product_0", com.velviria.almanac.R.layout.im_item_graphic_product);

      // Last of the 61 entries. A new layout needs a line here as well as a constant, a layoutIds
      // entry and a case in one of the two create methods.
      layoutIdsByTag.put("layout/im_item_live_products_0", com.velviria.almanac.R.layout.im_item_live_products);

    }
  }

  
  static {
    // Runs once when DataBinderMapperImpl is initialized, before any instance method can call
    // layoutIds.get, so getDataBinder always sees the full table. Each put links a resource id to
    // the constant whose value selects the creator method.
    layoutIds.put(com.velviria.almanac.R.layout.ask_activity_anchor_list, LAYOUT_ASKACTIVITYANCHORLIST);

    layoutIds.put(com.velviria.almanac.R.layout.ask_activity_details, LAYOUT_ASKACTIVITYDETAILS);

    layoutIds.put(com.velviria.almanac.R.layout.ask_activity_main, LAYOUT_ASKACTIVITYMAIN);

    layoutIds.put(com.velviria.almanac.R.layout.ask_activity_post, LAYOUT_ASKACTIVITYPOST);

    layoutIds.put(com.velviria.almanac.R.layout.ask_activity_teacher_detail, LAYOUT_ASKACTIVITYTEACHERDETAIL);

    layoutIds.put(com.velviria.almanac.R.layout.ask_dialog_category, LAYOUT_ASKDIALOGCATEGORY);

    layoutIds.put(com.velviria.almanac.R.layout.ask_dialog_platform_intro, LAYOUT_ASKDIALOGPLATFORMINTRO);

    layoutIds.put(com.velviria.almanac.R.layout.ask_dialog_post_intro, LAYOUT_ASKDIALOGPOSTINTRO);

    layoutIds.put(com.velviria.almanac.R.layout.ask_fragment_tab_main, LAYOUT_ASKFRAGMENTTABMAIN);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_anchor, LAYOUT_ASKITEMANCHOR);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_caregory_block, LAYOUT_ASKITEMCAREGORYBLOCK);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_caregory_content, LAYOUT_ASKITEMCAREGORYCONTENT);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_category, LAYOUT_ASKITEMCATEGORY);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_hot, LAYOUT_ASKITEMHOT);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_main_dynamic, LAYOUT_ASKITEMMAINDYNAMIC);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_main_hot, LAYOUT_ASKITEMMAINHOT);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_main_hot_ask, LAYOUT_ASKITEMMAINHOTASK);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_main_title, LAYOUT_ASKITEMMAINTITLE);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_platform_intro, LAYOUT_ASKITEMPLATFORMINTRO);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_reply_text, LAYOUT_ASKITEMREPLYTEXT);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_reply_voice, LAYOUT_ASKITEMREPLYVOICE);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_tab_ask_anchor, LAYOUT_ASKITEMTABASKANCHOR);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_tab_ask_caregory_block, LAYOUT_ASKITEMTABASKCAREGORYBLOCK);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_tab_ask_caregory_content, LAYOUT_ASKITEMTABASKCAREGORYCONTENT);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_tab_ask_hot_block, LAYOUT_ASKITEMTABASKHOTBLOCK);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_tab_ask_hot_content, LAYOUT_ASKITEMTABASKHOTCONTENT);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_tab_ask_single_block, LAYOUT_ASKITEMTABASKSINGLEBLOCK);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_teacher_auth, LAYOUT_ASKITEMTEACHERAUTH);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_teacher_authentication, LAYOUT_ASKITEMTEACHERAUTHENTICATION);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_teacher_authentication_block, LAYOUT_ASKITEMTEACHERAUTHENTICATIONBLOCK);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_teacher_evaluate, LAYOUT_ASKITEMTEACHEREVALUATE);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_teacher_evaluate_block, LAYOUT_ASKITEMTEACHEREVALUATEBLOCK);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_teacher_intro, LAYOUT_ASKITEMTEACHERINTRO);

    layoutIds.put(com.velviria.almanac.R.layout.ask_item_teacher_label_block, LAYOUT_ASKITEMTEACHERLABELBLOCK);

    layoutIds.put(com.velviria.almanac.R.layout.im_activity_conversation_list, LAYOUT_IMACTIVITYCONVERSATIONLIST);

    layoutIds.put(com.velviria.almanac.R.layout.im_activity_dialing, LAYOUT_IMACTIVITYDIALING);

    layoutIds.put(com.velviria.almanac.R.layout.im_activity_user_chat, LAYOUT_IMACTIVITYUSERCHAT);

    layoutIds.put(com.velviria.almanac.R.layout.im_activity_user_evaluate, LAYOUT_IMACTIVITYUSEREVALUATE);

    layoutIds.put(com.velviria.almanac.R.layout.im_adapter_menu, LAYOUT_IMADAPTERMENU);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_calling, LAYOUT_IMBINDERCHATMESSAGECALLING);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_card, LAYOUT_IMBINDERCHATMESSAGECARD);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_double_record, LAYOUT_IMBINDERCHATMESSAGEDOUBLERECORD);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_package, LAYOUT_IMBINDERCHATMESSAGEPACKAGE);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_photo, LAYOUT_IMBINDERCHATMESSAGEPHOTO);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_recommend_package, LAYOUT_IMBINDERCHATMESSAGERECOMMENDPACKAGE);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_record, LAYOUT_IMBINDERCHATMESSAGERECORD);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_report, LAYOUT_IMBINDERCHATMESSAGEREPORT);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_system, LAYOUT_IMBINDERCHATMESSAGESYSTEM);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_text, LAYOUT_IMBINDERCHATMESSAGETEXT);

    layoutIds.put(com.velviria.almanac.R.layout.im_binder_chat_message_voice, LAYOUT_IMBINDERCHATMESSAGEVOICE);

    layoutIds.put(com.velviria.almanac.R.layout.im_dialog_consume_agreement, LAYOUT_IMDIALOGCONSUMEAGREEMENT);

    layoutIds.put(com.velviria.almanac.R.layout.im_dialog_graphic_product_list, LAYOUT_IMDIALOGGRAPHICPRODUCTLIST);

    layoutIds.put(com.velviria.almanac.R.layout.im_dialog_message, LAYOUT_IMDIALOGMESSAGE);

    layoutIds.put(com.velviria.almanac.R.layout.im_dialog_user_call_pay, LAYOUT_IMDIALOGUSERCALLPAY);

    layoutIds.put(com.velviria.almanac.R.layout.im_dialog_user_recommend_teacher, LAYOUT_IMDIALOGUSERRECOMMENDTEACHER);

    layoutIds.put(com.velviria.almanac.R.layout.im_fragment_calling, LAYOUT_IMFRAGMENTCALLING);

    layoutIds.put(com.velviria.almanac.R.layout.im_fragment_chat, LAYOUT_IMFRAGMENTCHAT);

    layoutIds.put(com.velviria.almanac.R.layout.im_item_ask_question, LAYOUT_IMITEMASKQUESTION);

    layoutIds.put(com.velviria.almanac.R.layout.im_item_conversation, LAYOUT_IMITEMCONVERSATION);

    layoutIds.put(com.velviria.almanac.R.layout.im_item_graphic_product, LAYOUT_IMITEMGRAPHICPRODUCT);

    // After this put, layoutIds holds 61 entries, one per constant. A resource id missing here
    // makes getDataBinder return null for that layout even if its case exists in a create method.
    layoutIds.put(com.velviria.almanac.R.layout.im_item_live_products, LAYOUT_IMITEMLIVEPRODUCTS);

  }

  
  /**
   * Builds the binding for internal ids 1 to 50. For the given id, it compares the view's tag with
   * the single tag string that layout must carry, then constructs the matching binding class with
   * the component and root view. A match returns a new object on every call, and nothing is
   * cached. A wrong tag throws IllegalArgumentException naming the layout and the tag received. An
   * id without a case leaves the switch and returns null.
   */
  public final ViewDataBinding createAskAndImBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value from layoutIds, not the raw resource id. getDataBinder only passes
    // values whose (id - 1) / 50 is 0, that is 1 to 50.
    switch(internalId) {
      case  LAYOUT_ASKACTIVITYANCHORLIST:
        // The literal is on the left of equals, so a null tag is just a mismatch and leads to the
        // throw below rather than a NullPointerException. getDataBinder already rejects null tags
        // before calling here.
        if ("layout/ask_activity_anchor_list_0".equals(tag)) {
          return new AskActivityAnchorListBindingImpl(component, view);
        }
        // Reached when the layout is known but the tag differs, for example
        // "layout/ask_activity_anchor_list" without the _0 suffix, or a tag object that is not a
        // String. The message builds the tag in through string concatenation, so any object's
        // toString appears in it.
        throw new IllegalArgumentException("The tag for ask_activity_anchor_list is invalid. Received: " + tag);
      // Every case ends in a return or a throw, so no case falls through into the next label.
      case  LAYOUT_ASKACTIVITYDETAILS:
        if ("layout/ask_activity_details_0".equals(tag)) {
          return new AskActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_activity_details is invalid. Received: " + tag);
      case  LAYOUT_ASKACTIVITYMAIN:
        if ("layout/ask_activity_main_0".equals(tag)) {
          return new AskActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_activity_main is invalid. Received: " + tag);
      case  LAYOUT_ASKACTIVITYPOST:
        if ("layout/ask_activity_post_0".equals(tag)) {
          return new AskActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_activity_post is invalid. Received: " + tag);
      case  LAYOUT_ASKACTIVITYTEACHERDETAIL:
        if ("layout/ask_activity_teacher_detail_0".equals(tag)) {
          return new AskActivityTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_activity_teacher_detail is invalid. Received: " + tag);
      case  LAYOUT_ASKDIALOGCATEGORY:
        if ("layout/ask_dialog_category_0".equals(tag)) {
          return new AskDialogCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_dialog_category is invalid. Received: " + tag);
      case  LAYOUT_ASKDIALOGPLATFORMINTRO:
        if ("layout/ask_dialog_platform_intro_0".equals(tag)) {
          return new AskDialogPlatformIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_dialog_platform_intro is invalid. Received: " + tag);
      case  LAYOUT_ASKDIALOGPOSTINTRO:
        if ("layout/ask_dialog_post_intro_0".equals(tag)) {
          return new AskDialogPostIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_dialog_post_intro is invalid. Received: " + tag);
      case  LAYOUT_ASKFRAGMENTTABMAIN:
        if ("layout/ask_fragment_tab_main_0".equals(tag)) {
          return new AskFragmentTabMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_fragment_tab_main is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMANCHOR:
        if ("layout/ask_item_anchor_0".equals(tag)) {
          return new AskItemAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_anchor is invalid. Received: " + tag);
      // ask_item_caregory_block, ask_item_caregory_content and ask_item_category are distinct
      // layouts, each with its own id, tag and binding class. The tag literals here must stay
      // spelled exactly as in LayoutIdLookup for the equality check to pass.
      case  LAYOUT_ASKITEMCAREGORYBLOCK:
        if ("layout/ask_item_caregory_block_0".equals(tag)) {
          return new AskItemCaregoryBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_caregory_block is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMCAREGORYCONTENT:
        if ("layout/ask_item_caregory_content_0".equals(tag)) {
          return new AskItemCaregoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_caregory_content is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMCATEGORY:
        if ("layout/ask_item_category_0".equals(tag)) {
          return new AskItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_category is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMHOT:
        if ("layout/ask_item_hot_0".equals(tag)) {
          return new AskItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_hot is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMMAINDYNAMIC:
        if ("layout/ask_item_main_dynamic_0".equals(tag)) {
          return new AskItemMainDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_main_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMMAINHOT:
        if ("layout/ask_item_main_hot_0".equals(tag)) {
          return new AskItemMainHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_main_hot is invalid. Received: " + tag);
      // This tag shares its start with ask_item_main_hot's tag, but equals compares whole strings,
      // so "layout/ask_item_main_hot_0" never matches this case and vice versa.
      case  LAYOUT_ASKITEMMAINHOTASK:
        if ("layout/ask_item_main_hot_ask_0".equals(tag)) {
          return new AskItemMainHotAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_main_hot_ask is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMMAINTITLE:
        if ("layout/ask_item_main_title_0".equals(tag)) {
          return new AskItemMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_main_title is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMPLATFORMINTRO:
        if ("layout/ask_item_platform_intro_0".equals(tag)) {
          return new AskItemPlatformIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_platform_intro is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMREPLYTEXT:
        if ("layout/ask_item_reply_text_0".equals(tag)) {
          return new AskItemReplyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_reply_text is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMREPLYVOICE:
        if ("layout/ask_item_reply_voice_0".equals(tag)) {
          return new AskItemReplyVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_reply_voice is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTABASKANCHOR:
        if ("layout/ask_item_tab_ask_anchor_0".equals(tag)) {
          return new AskItemTabAskAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_tab_ask_anchor is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTABASKCAREGORYBLOCK:
        if ("layout/ask_item_tab_ask_caregory_block_0".equals(tag)) {
          return new AskItemTabAskCaregoryBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_tab_ask_caregory_block is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTABASKCAREGORYCONTENT:
        if ("layout/ask_item_tab_ask_caregory_content_0".equals(tag)) {
          return new AskItemTabAskCaregoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_tab_ask_caregory_content is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTABASKHOTBLOCK:
        if ("layout/ask_item_tab_ask_hot_block_0".equals(tag)) {
          return new AskItemTabAskHotBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_tab_ask_hot_block is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTABASKHOTCONTENT:
        if ("layout/ask_item_tab_ask_hot_content_0".equals(tag)) {
          return new AskItemTabAskHotContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_tab_ask_hot_content is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTABASKSINGLEBLOCK:
        if ("layout/ask_item_tab_ask_single_block_0".equals(tag)) {
          return new AskItemTabAskSingleBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_tab_ask_single_block is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTEACHERAUTH:
        if ("layout/ask_item_teacher_auth_0".equals(tag)) {
          return new AskItemTeacherAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_teacher_auth is invalid. Received: " + tag);
      // ask_item_teacher_auth and ask_item_teacher_authentication are separate layouts with
      // separate constants, tags and binding classes, and the exact equals test keeps one tag from
      // matching the other's case.
      case  LAYOUT_ASKITEMTEACHERAUTHENTICATION:
        if ("layout/ask_item_teacher_authentication_0".equals(tag)) {
          return new AskItemTeacherAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_teacher_authentication is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTEACHERAUTHENTICATIONBLOCK:
        if ("layout/ask_item_teacher_authentication_block_0".equals(tag)) {
          return new AskItemTeacherAuthenticationBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_teacher_authentication_block is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTEACHEREVALUATE:
        if ("layout/ask_item_teacher_evaluate_0".equals(tag)) {
          return new AskItemTeacherEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_teacher_evaluate is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTEACHEREVALUATEBLOCK:
        if ("layout/ask_item_teacher_evaluate_block_0".equals(tag)) {
          return new AskItemTeacherEvaluateBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_teacher_evaluate_block is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTEACHERINTRO:
        if ("layout/ask_item_teacher_intro_0".equals(tag)) {
          return new AskItemTeacherIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_teacher_intro is invalid. Received: " + tag);
      case  LAYOUT_ASKITEMTEACHERLABELBLOCK:
        if ("layout/ask_item_teacher_label_block_0".equals(tag)) {
          return new AskItemTeacherLabelBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_item_teacher_label_block is invalid. Received: " + tag);
      // Constant 35 begins the im layouts inside this first switch. They share it with the ask
      // layouts because their ids are still at most 50.
      case  LAYOUT_IMACTIVITYCONVERSATIONLIST:
        if ("layout/im_activity_conversation_list_0".equals(tag)) {
          return new ImActivityConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_conversation_list is invalid. Received: " + tag);
      case  LAYOUT_IMACTIVITYDIALING:
        if ("layout/im_activity_dialing_0".equals(tag)) {
          return new ImActivityDialingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_dialing is invalid. Received: " + tag);
      case  LAYOUT_IMACTIVITYUSERCHAT:
        if ("layout/im_activity_user_chat_0".equals(tag)) {
          return new ImActivityUserChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_user_chat is invalid. Received: " + tag);
      case  LAYOUT_IMACTIVITYUSEREVALUATE:
        if ("layout/im_activity_user_evaluate_0".equals(tag)) {
          return new ImActivityUserEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_user_evaluate is invalid. Received: " + tag);
      case  LAYOUT_IMADAPTERMENU:
        if ("layout/im_adapter_menu_0".equals(tag)) {
          return new ImAdapterMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_adapter_menu is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGECALLING:
        if ("layout/im_binder_chat_message_calling_0".equals(tag)) {
          return new ImBinderChatMessageCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_calling is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGECARD:
        if ("layout/im_binder_chat_message_card_0".equals(tag)) {
          return new ImBinderChatMessageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_card is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGEDOUBLERECORD:
        if ("layout/im_binder_chat_message_double_record_0".equals(tag)) {
          return new ImBinderChatMessageDoubleRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_double_record is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGEPACKAGE:
        if ("layout/im_binder_chat_message_package_0".equals(tag)) {
          return new ImBinderChatMessagePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_package is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGEPHOTO:
        if ("layout/im_binder_chat_message_photo_0".equals(tag)) {
          return new ImBinderChatMessagePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_photo is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGERECOMMENDPACKAGE:
        if ("layout/im_binder_chat_message_recommend_package_0".equals(tag)) {
          return new ImBinderChatMessageRecommendPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_recommend_package is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGERECORD:
        if ("layout/im_binder_chat_message_record_0".equals(tag)) {
          return new ImBinderChatMessageRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_record is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGEREPORT:
        if ("layout/im_binder_chat_message_report_0".equals(tag)) {
          return new ImBinderChatMessageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_report is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGESYSTEM:
        if ("layout/im_binder_chat_message_system_0".equals(tag)) {
          return new ImBinderChatMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_system is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGETEXT:
        if ("layout/im_binder_chat_message_text_0".equals(tag)) {
          return new ImBinderChatMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_binder_chat_message_text is invalid. Received: " + tag);
      case  LAYOUT_IMBINDERCHATMESSAGEVOICE:
        if ("layout/im_binder_chat_message_voice_0".equals(tag)) {
          return new ImBinderChatMessageVoiceBindingImpl(component, view);
        }
        // Last case of this switch, id 50. Any id from 51 upward is not matched here.
        throw new IllegalArgumentException("The tag for im_binder_chat_message_voice is invalid. Received: " + tag);
    }
    // Only reached for an internalId with no case here, such as 0 or any value from 51 upward.
    // Callers then get null rather than an exception.
    return null;
  }

  /**
   * Same pattern as createAskAndImBinding, applied to internal ids 51 to 61. An exact tag match
   * constructs a new binding, any other tag throws IllegalArgumentException with the layout name,
   * and an id outside these eleven cases returns null.
   */
  public final ViewDataBinding createImDialogBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case, 51. getDataBinder sends ids 51 to 100 to this method, so only 51 to 61 produce
      // a binding here and the rest return null.
      case  LAYOUT_IMDIALOGCONSUMEAGREEMENT:
        if ("layout/im_dialog_consume_agreement_0".equals(tag)) {
          return new ImDialogConsumeAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_dialog_consume_agreement is invalid. Received: " + tag);
      case  LAYOUT_IMDIALOGGRAPHICPRODUCTLIST:
        if ("layout/im_dialog_graphic_product_list_0".equals(tag)) {
          return new ImDialogGraphicProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_dialog_graphic_product_list is invalid. Received: " + tag);
      case  LAYOUT_IMDIALOGMESSAGE:
        if ("layout/im_dialog_message_0".equals(tag)) {
          return new ImDialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_dialog_message is invalid. Received: " + tag);
      case  LAYOUT_IMDIALOGUSERCALLPAY:
        if ("layout/im_dialog_user_call_pay_0".equals(tag)) {
          return new ImDialogUserCallPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_dialog_user_call_pay is invalid. Received: " + tag);
      case  LAYOUT_IMDIALOGUSERRECOMMENDTEACHER:
        if ("layout/im_dialog_user_recommend_teacher_0".equals(tag)) {
          return new ImDialogUserRecommendTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_dialog_user_recommend_teacher is invalid. Received: " + tag);
      case  LAYOUT_IMFRAGMENTCALLING:
        if ("layout/im_fragment_calling_0".equals(tag)) {
          return new ImFragmentCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_fragment_calling is invalid. Received: " + tag);
      case  LAYOUT_IMFRAGMENTCHAT:
        if ("layout/im_fragment_chat_0".equals(tag)) {
          return new ImFragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_fragment_chat is invalid. Received: " + tag);
      case  LAYOUT_IMITEMASKQUESTION:
        if ("layout/im_item_ask_question_0".equals(tag)) {
          return new ImItemAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_ask_question is invalid. Received: " + tag);
      case  LAYOUT_IMITEMCONVERSATION:
        if ("layout/im_item_conversation_0".equals(tag)) {
          return new ImItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_conversation is invalid. Received: " + tag);
      case  LAYOUT_IMITEMGRAPHICPRODUCT:
        if ("layout/im_item_graphic_product_0".equals(tag)) {
          return new ImItemGraphicProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_graphic_product is invalid. Received: " + tag);
      case  LAYOUT_IMITEMLIVEPRODUCTS:
        if ("layout/im_item_live_products_0".equals(tag)) {
          return new ImItemLiveProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_live_products is invalid. Received: " + tag);
    }
    // An id with no case here, including any of 1 to 50 passed directly, yields null.
    return null;
  }

  /**
   * Entry point for a single root view, where layoutId is the R.layout resource id. It converts
   * that id to an internal id through layoutIds, requires the view to carry a tag, and hands both
   * to one of the two create methods. A null result means this mapper has no entry for the layout,
   * while a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not registered in the static block, SparseIntArray.get returns 0. Because
    // the constants start at 1, the test below treats 0 as a layout this mapper does not handle.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout that was inflated. The create methods compare it with
      // the expected string before constructing anything.
      final Object tag = view.getTag();
      // Checked here so that neither create method sees a null tag. For a known layout, a root
      // view with no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids 1..50 go to the first creator, 51.. to the second
      int endVal = (localizedLayoutId - 1) / 50;
      // Worked examples of the split: internal id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 =
      // 0, id 51 gives 50 / 50 = 1, and id 61 gives 60 / 50 = 1. Integer division truncates, so
      // each block of 50 consecutive ids maps to one endVal.
      if(0 == endVal) {
       return createAskAndImBinding(component, view, localizedLayoutId, tag);
      }
      // Because the constants end at 61, endVal is only ever 0 or 1 for registered layouts. A
      // value of 2 or more would skip both branches and reach the null return.
      if(1 == endVal) {
       return createImDialogBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for resource ids absent from layoutIds. Null signals that this mapper has no
    // binding for the given layout id.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through LayoutIdLookup. A null tag and an
   * unregistered tag both give 0 rather than an exception, so 0 means not found. For example,
   * "layout/im_fragment_chat_0" returns R.layout.im_fragment_chat, while
   * "layout/im_fragment_chat_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null key away from the map lookup and gives callers the same 0 as
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup triggers its static initializer, so the 61-entry map is
    // complete before get runs.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before conversion to int.
    int returnVal = tmpVal == null ? 0 : tmpVal;
    return returnVal;
  }

  /**
   * Turns a binding-variable id into its name through BrIdLookup. Ids 0 to 27 have names, and any
   * other id returns null because SparseArray.get yields null for a missing key. For example, 26
   * gives "vm" and 28 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted here, unlike in getLayoutId, so callers receive null directly for
    // an unknown id.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the six modules this one builds on, starting with the data-binding
   * library's base adapters mapper, followed by five mappers from other packages. Each call
   * creates fresh instances in a new list, so callers may modify the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 6 matches the six add calls below, so filling the list never triggers a
    // resize. A seventh add would only make the ArrayList grow once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Insertion order is the order of the returned list, starting with this base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for layouts given as several root views, keyed by R.layout id as in the single-view
   * method. A null or empty array returns null at once. For a layout registered in layoutIds, it
   * reads the tag of the first view and throws if it is null. In every other case, including a
   * tagged first view, it returns null, because neither create method is called on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view method. A resource id outside the static table gives
    // 0, which skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table from binding-variable ids to their names, kept in its own nested class so it is filled
   * on first use, which here is convertBrIdToString.
   */
  public static class BrIdLookup {
    /**
     * Capacity 28 matches the entries 0 to 27 put below. The keys are contiguous, so every id in
     * that range has a name.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(28);
    static {
      // Id 0 is "_all", the first entry. Ids 1 to 27 follow with their names in alphabetical
      // order.
      brNames.put(0, "_all");
      brNames.put(1, "adapter");
      brNames.put(2, "anchorAdapter");
      brNames.put(3, "bean");
      brNames.put(4, "data");
      brNames.put(5, "defaultIcon");
      brNames.put(6, "desc");
      brNames.put(7, "freeText");
      brNames.put(8, "isSelected");
      brNames.put(9, "isSelf");
      brNames.put(10, "isShowChangeText");
      brNames.put(11, "isUnLock");
      brNames.put(12, "item");
      brNames.put(13, "itemDecoration");
      brNames.put(14, "labelAdapter");
      brNames.put(15, "menuAdapter");
      brNames.put(16, "message");
      brNames.put(17, "msg");
      brNames.put(18, "photoUrl");
      brNames.put(19, "pickerData");
      brNames.put(20, "record");
      brNames.put(21, "report");
      brNames.put(22, "seconds");
      brNames.put(23, "tag");
      brNames.put(24, "text");
      brNames.put(25, "timeStr");
      brNames.put(26, "vm");
      // Highest id, 27. convertBrIdToString returns null for 28 and above and for any negative id.
      brNames.put(27, "voiceToTextData");
    }
  }
}
