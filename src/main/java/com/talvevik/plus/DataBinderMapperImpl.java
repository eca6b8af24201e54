package com.talvevik.plus;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Gives each data-bound layout a private int code and holds a SparseIntArray keyed by int, as part
 * of a DataBinderMapper. The codes are unique and run without gaps from 1 to 235. A new layout
 * should take the next free value, not reuse one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes begin at 1 rather than 0 because SparseIntArray.get returns 0 for a key that has no
   * entry. Keeping 0 unused lets a lookup tell a layout with no entry apart from a real code.
   */
  private static final int LAYOUT_ACCOUNTROWITEM = 1;

  /**
   * These constants are private compile-time ints, so their values matter only inside this class.
   * Renumbering them affects no outside code. Two names sharing one value, however, could not be
   * told apart in any lookup or switch on the code.
   */
  private static final int LAYOUT_ACCOUNTSPINNERCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYACCEPTSTRIPEPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYADDTICKETTOWALLET = 4;

  private static final int LAYOUT_ACTIVITYCHECKOUTPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYCHECKOUTREVIEW = 6;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERREQUEST = 8;

  private static final int LAYOUT_ACTIVITYFIRSTTAB = 9;

  private static final int LAYOUT_ACTIVITYINTERNALBROWSER = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINWITHEMAILSTEP2 = 12;

  private static final int LAYOUT_ACTIVITYLOGOSPLASH = 13;

  private static final int LAYOUT_ACTIVITYMODULARBLOCKTIMER = 14;

  private static final int LAYOUT_ACTIVITYMODULARINFO = 15;

  private static final int LAYOUT_ACTIVITYMODULARWORKOUT = 16;

  private static final int LAYOUT_ACTIVITYMODULERFILTER = 17;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSPARTANLOGINSTEP1 = 19;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 20;

  private static final int LAYOUT_ACTIVITYTESTLOCATION = 21;

  private static final int LAYOUT_ACTIVITYTRAINPOSTWATCH = 22;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 23;

  private static final int LAYOUT_ADDONITEMS = 24;

  private static final int LAYOUT_ADDEDFRIENDITEM = 25;

  private static final int LAYOUT_AUTHLETEUSER = 26;

  private static final int LAYOUT_BANNERITEMADAPTER = 27;

  private static final int LAYOUT_BENEFITSITEM = 28;

  private static final int LAYOUT_BOTTOMDIALOGEVENTOPTIONS = 29;

  private static final int LAYOUT_CANCELLISTITEM = 30;

  private static final int LAYOUT_CHECKOUTDIALOGPAYMENTPROBLEM = 31;

  private static final int LAYOUT_CHECKOUTDIALOGRACERINFORMATION = 32;

  private static final int LAYOUT_CHECKOUTDIALOGADDON = 33;

  private static final int LAYOUT_CLASSITEM = 34;

  private static final int LAYOUT_COMMONVIEWFORSPINNERDROPDOWNSELECTEDTEXT = 35;

  private static final int LAYOUT_COURSERATINGLAYOUT = 36;

  private static final int LAYOUT_DATEITEM = 37;

  private static final int LAYOUT_DAYITEM = 38;

  private static final int LAYOUT_DIALOGBIRTHDAY = 39;

  private static final int LAYOUT_DIALOGFEEDFMINFO = 40;

  private static final int LAYOUT_DIALOGFEEDFMVOLUMECONTROL = 41;

  private static final int LAYOUT_DIALOGLEAVETEAM = 42;

  private static final int LAYOUT_DIALOGPROGRESSVIEW = 43;

  private static final int LAYOUT_DIALOGUNASSIGNTICKETS = 44;

  private static final int LAYOUT_EQUIPMENTITEM = 45;

  private static final int LAYOUT_EVENTITEM = 46;

  private static final int LAYOUT_FAVORITECONFIRMDIALOG = 47;

  private static final int LAYOUT_FILTERACTIVITY = 48;

  private static final int LAYOUT_FILTERRACES = 49;

  private static final int LAYOUT_FILTERWHENDATERACES = 50;

  private static final int LAYOUT_FINDFRIENDSITEM = 51;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 52;

  private static final int LAYOUT_FRAGMENTADDTOWALLET = 53;

  private static final int LAYOUT_FRAGMENTASSIGNTICKETS = 54;

  private static final int LAYOUT_FRAGMENTCANCELFEEDBACK = 55;

  private static final int LAYOUT_FRAGMENTCAROUSEL = 56;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTCHECKOUTORDERCONFIRM = 58;

  private static final int LAYOUT_FRAGMENTCONNECTEDDEVICES = 59;

  private static final int LAYOUT_FRAGMENTCREATEJOINTEAM = 60;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 61;

  private static final int LAYOUT_FRAGMENTCREATETEAM = 62;

  private static final int LAYOUT_FRAGMENTDATE = 63;

  private static final int LAYOUT_FRAGMENTDAYS = 64;

  private static final int LAYOUT_FRAGMENTDIALOGAUDIOVIDEOSETTINGS = 65;

  private static final int LAYOUT_FRAGMENTEMPTYMESSAGE = 66;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 67;

  private static final int LAYOUT_FRAGMENTEVENTTEAMINVITE = 68;

  private static final int LAYOUT_FRAGMENTEVENTUPCOMINGLIST = 69;

  private static final int LAYOUT_FRAGMENTEVENTWITHVIEWPAGER = 70;

  private static final int LAYOUT_FRAGMENTFINDFRIENDS = 71;

  private static final int LAYOUT_FRAGMENTFLEXIBLEDATE = 72;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 73;

  private static final int LAYOUT_FRAGMENTFRIENDREQESTDIALOG = 74;

  private static final int LAYOUT_FRAGMENTFRIENDSDETAIL = 75;

  private static final int LAYOUT_FRAGMENTFRIENDSOFFRIENDS = 76;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 77;

  private static final int LAYOUT_FRAGMENTHOMECHECKOUT = 78;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 79;

  private static final int LAYOUT_FRAGMENTMANAGEMEMBERSHIP = 80;

  private static final int LAYOUT_FRAGMENTMOBILITY = 81;

  private static final int LAYOUT_FRAGMENTMORE = 82;

  private static final int LAYOUT_FRAGMENTMOREMENU = 83;

  private static final int LAYOUT_FRAGMENTOBSTACLEDETAIL = 84;

  private static final int LAYOUT_FRAGMENTOBSTACLES = 85;

  private static final int LAYOUT_FRAGMENTOBSTACLESCAROUSEL = 86;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 87;

  private static final int LAYOUT_FRAGMENTPOSTIMAGEPAGER = 88;

  private static final int LAYOUT_FRAGMENTPRIVACY = 89;

  private static final int LAYOUT_FRAGMENTPRIVACYALERTMODAL = 90;

  private static final int LAYOUT_FRAGMENTPRODUCTEQUIPMENT = 91;

  private static final int LAYOUT_FRAGMENTPROGRAM = 92;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 93;

  private static final int LAYOUT_FRAGMENTPROGRAMLIST = 94;

  private static final int LAYOUT_FRAGMENTPROMOCARDSTABLET = 95;

  private static final int LAYOUT_FRAGMENTRACEDETAIL = 96;

  private static final int LAYOUT_FRAGMENTRACEDETAILCAROUSEL = 97;

  private static final int LAYOUT_FRAGMENTRACEPASSES = 98;

  private static final int LAYOUT_FRAGMENTRACEPREP = 99;

  private static final int LAYOUT_FRAGMENTRACERESULT = 100;

  private static final int LAYOUT_FRAGMENTRACERESULTDETAIL = 101;

  private static final int LAYOUT_FRAGMENTRACESTATUSCAROUSEL = 102;

  private static final int LAYOUT_FRAGMENTRACETYPEDETAIL = 103;

  private static final int LAYOUT_FRAGMENTRACETYPES = 104;

  private static final int LAYOUT_FRAGMENTRACESMAP = 105;

  private static final int LAYOUT_FRAGMENTRACESSCHEDULELIST = 106;

  private static final int LAYOUT_FRAGMENTRELATEDCLASSES = 107;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 108;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPROGRAM = 109;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 110;

  private static final int LAYOUT_FRAGMENTSENDTOSOMEONE = 111;

  private static final int LAYOUT_FRAGMENTSHOP = 112;

  private static final int LAYOUT_FRAGMENTSHOPMEMBERSHIP = 113;

  private static final int LAYOUT_FRAGMENTSHOPPROMO = 114;

  private static final int LAYOUT_FRAGMENTSPARCOMMUNITY = 115;

  private static final int LAYOUT_FRAGMENTSPARTANBOOKMARK = 116;

  private static final int LAYOUT_FRAGMENTSPARTANCOMMUNITYWITHVIEWPAGER = 117;

  private static final int LAYOUT_FRAGMENTSPARTANDOWNLOAD = 118;

  private static final int LAYOUT_FRAGMENTSPARTANHISTORY = 119;

  private static final int LAYOUT_FRAGMENTSPARTANHOME = 120;

  private static final int LAYOUT_FRAGMENTSPECIFICDATE = 121;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASECONFIRM = 122;

  private static final int LAYOUT_FRAGMENTTRAIN = 123;

  private static final int LAYOUT_FRAGMENTTRAINPROGRAMDETAIL = 124;

  private static final int LAYOUT_FRAGMENTTRAINSTARTEDPROGRAM = 125;

  private static final int LAYOUT_FRAGMENTUSERMESSAGELIST = 126;

  private static final int LAYOUT_FRAGMENTVIEWALLRESULT = 127;

  private static final int LAYOUT_FRAGMENTWEEK = 128;

  private static final int LAYOUT_FRAGMENTWORKOUT = 129;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAIL = 130;

  private static final int LAYOUT_FRAGMENTWORKOUTFOLLOWALONG = 131;

  private static final int LAYOUT_FRIENDRECENTCLASS = 132;

  private static final int LAYOUT_FRIENDSEVENTS = 133;

  private static final int LAYOUT_GEARUPTYPEITEM = 134;

  private static final int LAYOUT_GENERICCUSTOMDIALOG = 135;

  private static final int LAYOUT_INLINEVIDEOUI = 136;

  private static final int LAYOUT_INSTRUCTORITEMROW = 137;

  private static final int LAYOUT_ITEMADDON = 138;

  private static final int LAYOUT_ITEMADDONSPARANTAB = 139;

  private static final int LAYOUT_ITEMADDONSPINNERNORMAL = 140;

  private static final int LAYOUT_ITEMADDTICKETTOWALLET = 141;

  private static final int LAYOUT_ITEMATTACHMENT = 142;

  private static final int LAYOUT_ITEMBROWSECOLLECTIONTYPE = 143;

  private static final int LAYOUT_ITEMCHECKOUTCART = 144;

  private static final int LAYOUT_ITEMCHECKOUTCARTEXTRACHARGE = 145;

  private static final int LAYOUT_ITEMCHECKOUTCARTREVIEW = 146;

  private static final int LAYOUT_ITEMCHECKOUTCARTREVIEWADDONSELECTION = 147;

  private static final int LAYOUT_ITEMCHECKOUTSAVEDCARD = 148;

  private static final int LAYOUT_ITEMCHECKOUTSELECTTIMESLOTDROPDOWN = 149;

  private static final int LAYOUT_ITEMCHECKOUTSELECTTIMESLOTNORMAL = 150;

  private static final int LAYOUT_ITEMCHECKOUTTICKETSSPINNERDROPDOWN = 151;

  private static final int LAYOUT_ITEMCHECKOUTTICKETSSPINNERNORMAL = 152;

  private static final int LAYOUT_ITEMEVENTCREATEJOINTEAMS = 153;

  private static final int LAYOUT_ITEMEVENTFAQS = 154;

  private static final int LAYOUT_ITEMEVENTOPTIONS = 155;

  private static final int LAYOUT_ITEMEVENTRATING = 156;

  private static final int LAYOUT_ITEMEVENTTICKETS = 157;

  private static final int LAYOUT_ITEMEVENTYOURTEAMS = 158;

  private static final int LAYOUT_ITEMEXPANDEDEVENTCARD = 159;

  private static final int LAYOUT_ITEMFILTERBUTTON = 160;

  private static final int LAYOUT_ITEMGENDERSPINNERDROPDOWN = 161;

  private static final int LAYOUT_ITEMINVITECATEGORYLIST = 162;

  private static final int LAYOUT_ITEMMODULARWORKOUTCLIPFORTIMERSCREEN = 163;

  private static final int LAYOUT_ITEMMODULARWORKOUTRESTVIEW = 164;

  private static final int LAYOUT_ITEMMODULARWORKOUTVIDEOCLIP = 165;

  private static final int LAYOUT_ITEMRACEPASSES = 166;

  private static final int LAYOUT_ITEMRACEPASSESDESCRIPTION = 167;

  private static final int LAYOUT_ITEMRACERESULT = 168;

  private static final int LAYOUT_ITEMRACESORTPOWERMENU = 169;

  private static final int LAYOUT_ITEMRACESTATUSFORHOMEPAGE = 170;

  private static final int LAYOUT_ITEMRACESTATUSMENULIST = 171;

  private static final int LAYOUT_ITEMRACETYPERATING = 172;

  private static final int LAYOUT_ITEMRACESCATEGORY = 173;

  private static final int LAYOUT_ITEMSSUBSCRIPTIONMEMBERSHIPBENEFITSDESCRIPTION = 174;

  private static final int LAYOUT_LAYOUTINCLUDECHECKOUTCARTWITHSUBTOTAL = 175;

  private static final int LAYOUT_LAYOUTINCLUDECHECKOUTSUBTOTALCHARGES = 176;

  private static final int LAYOUT_LISTITEMGROUPCHANNEL = 177;

  private static final int LAYOUT_MEMBERSHIPFRAGMENT = 178;

  private static final int LAYOUT_MODULARINFOVIEW = 179;

  private static final int LAYOUT_MODULARWORKOUTITEM = 180;

  private static final int LAYOUT_MONTHVIEW = 181;

  private static final int LAYOUT_MOREMENUITEM = 182;

  private static final int LAYOUT_OBSTACLESCAROUSELIMAGELAYOUT = 183;

  private static final int LAYOUT_OBSTACLESLISTITEM = 184;

  private static final int LAYOUT_PARTICIPANTLISTITEM = 185;

  private static final int LAYOUT_PASSFAQBUTTONLAYOUT = 186;

  private static final int LAYOUT_POPUPEVENTINVITEOPTIONSCATEGORY = 187;

  private static final int LAYOUT_POSTCOMMENTITEM = 188;

  private static final int LAYOUT_POSTWATCHWORKOUT = 189;

  private static final int LAYOUT_PRODUCTSITEM = 190;

  private static final int LAYOUT_PROGRAMLISTITEM = 191;

  private static final int LAYOUT_PROGRAMMORELIKELISTITEM = 192;

  private static final int LAYOUT_RACEDETAILCAROUSELIMAGELAYOUT = 193;

  private static final int LAYOUT_RACEHIGHLIGHTSRACEDETAILS = 194;

  private static final int LAYOUT_RACEINFOITEM = 195;

  private static final int LAYOUT_RACETYPEITEM = 196;

  private static final int LAYOUT_RANGESLIDERDURATION = 197;

  private static final int LAYOUT_REFUNDTRANSFERPOLICYDIALOG = 198;

  private static final int LAYOUT_RELATEDITEMTYPE2 = 199;

  private static final int LAYOUT_ROWITEMEVENTS = 200;

  private static final int LAYOUT_ROWITEMRACES = 201;

  private static final int LAYOUT_SEARCHRESULTLIST = 202;

  private static final int LAYOUT_SEARCHRESULTPROGRAMLISTITEM = 203;

  private static final int LAYOUT_SEARCHRESULTSFRAGMENT = 204;

  private static final int LAYOUT_SIMPLEDROPDOWNITEM = 205;

  private static final int LAYOUT_SINGLECOMPONENTLAYOUT = 206;

  private static final int LAYOUT_SPARCOMMUNITYFEEDITEM = 207;

  private static final int LAYOUT_SPARFEEDITEM = 208;

  private static final int LAYOUT_SPARTANHISTORYLISTITEM = 209;

  private static final int LAYOUT_SPARTANHISTORYWITHDATEANDLIST = 210;

  private static final int LAYOUT_SPARTANPLUSMEMBERSHIPDETAILDIALOG = 211;

  private static final int LAYOUT_SUBSCRIPTIONPROMPTDIALOG = 212;

  private static final int LAYOUT_SUGGESTIONITEM = 213;

  private static final int LAYOUT_TOOLBARCHAT = 214;

  private static final int LAYOUT_TOOLBARICONTITLE = 215;

  private static final int LAYOUT_TOOLBARLOGOSEARCH = 216;

  private static final int LAYOUT_TOOLBARPOST = 217;

  private static final int LAYOUT_TOOLBARPROGRAMDETAIL = 218;

  private static final int LAYOUT_TOOLBARSPARTAN = 219;

  private static final int LAYOUT_TOOLBARTITLE = 220;

  private static final int LAYOUT_TOOLBARTITLESEARCH = 221;

  private static final int LAYOUT_TRAINPAGELANDINGITEM = 222;

  private static final int LAYOUT_TRAINPROGRAMDAYSITEM = 223;

  private static final int LAYOUT_TRAINPROGRAMLISTITEM = 224;

  private static final int LAYOUT_TRAININGTRAYFRAGMENT = 225;

  private static final int LAYOUT_UPCOMINGRACES = 226;

  private static final int LAYOUT_USEREVENTPOSTCOMMENT = 227;

  private static final int LAYOUT_VIDEOUI = 228;

  private static final int LAYOUT_VIEWSUBSCRIPTIONBLURRED = 229;

  private static final int LAYOUT_VIEWSUBSCRIPTIONPROMPT = 230;

  private static final int LAYOUT_WEEKITEM = 231;

  private static final int LAYOUT_WEEKROW = 232;

  private static final int LAYOUT_WHATYOUEARN = 233;

  private static final int LAYOUT_WORKOUTLISTITEM = 234;

  /**
   * 235 is the highest code, and it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * layout added after this one would take 236, and the capacity would become 236 as well.
   */
  private static final int LAYOUT_WORKOUTMORELIKELISTITEM = 235;

  /**
   * The initial capacity of 235 equals the number of layout codes, 1 through 235. Filling one
   * entry per code therefore should not force the backing arrays to grow. SparseIntArray still
   * grows past this size, so a capacity that is too small only costs a reallocation. Adding a code
   * should still raise this value to match.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(235);

}
