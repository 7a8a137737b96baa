/*
 * Wraps the Retrofit chat interface so callers pass only session values, while this class pins the
 * API version header and builds the JSON request bodies as nested HashMaps and ArrayLists. The
 * usual flow is getStartChat for a session, then initSessionStart to open the chat, then
 * initMessage to poll, with putChatMessage, the typing and sneak-peek calls, and endChat in
 * between or after. The affinity and key arguments go into the X-LIVEAGENT-AFFINITY and
 * X-LIVEAGENT-SESSION-KEY headers. Sequence numbers come from the caller, since the class holds no
 * session state beyond the injected interface. Each method returns the interface's Observable
 * unchanged, so no request is sent until it is subscribed.
 */
package jp.ralvivo.app.api.sf;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.model.User;
import jp.ralvivo.app.model.dw.chat.ChatAvailabilityResponse;
import jp.ralvivo.app.model.dw.chat.ChatMessageResponse;
import jp.ralvivo.app.model.dw.chat.ChatSessionResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class SalesforceApiService {

    /**
     * Sent as the X-LIVEAGENT-API-VERSION header on every request made through this class.
     */
    private static final String VERSION = "38";
    private SalesforceApi mSalesforceApi;

    @Inject
    public SalesforceApiService(SalesforceApi salesforceApi) {
        mSalesforceApi = salesforceApi;
    }

    public Observable<ChatAvailabilityResponse> getActiveChat() {
        // The organization, deployment and button ids read here are read again in
        // initSessionStart's body, so both calls always target the same chat button.
        return mSalesforceApi.getActiveChat(VERSION,
                ResourceUtils.getString(R.string.SF_ORGANIZATION_ID),
                ResourceUtils.getString(R.string.SF_DEPLOYMENT_ID),
                ResourceUtils.getString(R.string.SF_BUTTON_ID)
        );
    }

    public Observable<ChatSessionResponse> getStartChat() {
        return mSalesforceApi.initSessionId(VERSION);
    }

    /**
     * The id argument goes into the body as sessionId. The sequence header is fixed at 1 here,
     * while every later chasitor call takes its sequence from the caller.
     */
    public Observable<Response<ResponseBody>> initSessionStart(String affinity, String key, String id, String category, String name, String email, String phone, String orderNumber) {
        HashMap<String, Object> item = new HashMap<>();
        User user = AccountManager.getInstance().getUser();
        // A missing account user is replaced by a blank User, so the getUserNameKana call in
        // getPutInfoParameter cannot throw on null.
        if (user == null) {
            user = new User();
        }
        item.put("organizationId", ResourceUtils.getString(R.string.SF_ORGANIZATION_ID));
        item.put("deploymentId", ResourceUtils.getString(R.string.SF_DEPLOYMENT_ID));
        item.put("buttonId", ResourceUtils.getString(R.string.SF_BUTTON_ID));
        item.put("sessionId", id);
        // userAgent and screenResolution are sent as empty strings, and the language is fixed to
        // Japanese.
        item.put("userAgent", "");
        item.put("language", "ja");
        item.put("screenResolution", "");
        item.put("visitorName",name);
        // The detail labels built here ("Phone", "Question", "Name" and so on) are the same
        // strings that getFieldsMaps uses to map values onto Case fields.
        item.put("prechatDetails", getPutInfoParameter(user, category, name, email, phone, orderNumber));
        item.put("prechatEntities", getPrechatEntities());
        item.put("buttonOverrides", new ArrayList<>());
        item.put("receiveQueueUpdates", true);
        item.put("isPost", true);

        return mSalesforceApi.initChasitor(VERSION, affinity, 1, key, item);
    }

    /**
     * Builds eight details in a fixed order. Each has empty entityMaps and transcriptFields,
     * displayToAgent as the string "true" rather than a boolean, and knowledge search off.
     * Question carries the category argument, and CaseStatus and CaseOrigin always carry fixed
     * Japanese values.
     */
    public ArrayList getPutInfoParameter(User user ,String category,String name , String email , String phone , String orderNumber){
        ArrayList userInfos = new ArrayList();
        userInfos.add(createPrechatDetail("Question",   category,new ArrayList(), new ArrayList<>(), "true", false));
        userInfos.add(createPrechatDetail("Name",          name,  new ArrayList(), new ArrayList<>(), "true", false));
        userInfos.add(createPrechatDetail("NameKana",user.getUserNameKana(),   new ArrayList(), new ArrayList<>(), "true", false));
        userInfos.add(createPrechatDetail("Email",        email,   new ArrayList(), new ArrayList<>(), "true", false));
        userInfos.add(createPrechatDetail("Phone",        phone, new ArrayList(), new ArrayList<>(), "true", false));
        userInfos.add(createPrechatDetail("OrderNumber",  orderNumber, new ArrayList(), new ArrayList<>(), "true", false));
        userInfos.add(createPrechatDetail("CaseStatus",  "新規", new ArrayList(), new ArrayList<>(), "true", false));
        userInfos.add(createPrechatDetail("CaseOrigin",  "チャット", new ArrayList(), new ArrayList<>(), "true", false));
        return userInfos;
    }

    public ArrayList getPrechatEntities(){
        ArrayList prechatEntitiesList = new ArrayList();
        // Declares a single Case entity with no link fields and saveToTranscript set to "CaseId".
        // Its field mappings come from getFieldsMaps.
        HashMap<String,Object> map = new HashMap();
        map.put("entityName","Case");
        map.put("linkToEntityField",null);
        map.put("linkToEntityName",null);
        map.put("saveToTranscript","CaseId");
        map.put("showOnCreate",true);
        map.put("entityFieldsMaps",getFieldsMaps());
        prechatEntitiesList.add(map);

        return prechatEntitiesList;
    }

    public ArrayList getFieldsMaps(){
        // Each entry pairs a Case field name with a prechat detail label, using the same flags
        // every time: doFind false, isExactMatch false, doCreate true.
        ArrayList entityFieldsMaps = new ArrayList();
        entityFieldsMaps.add(createPrechatEntities("chat_phone__c" ,"Phone",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("Origin","CaseOrigin",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("RecordType","CaseRecordType",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("chat_source_url__c" ,"Source_URL",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("Status" ,"CaseStatus",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("chat_category__c","Question",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("chat_name__c","Name",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("chat_ordernumber__c","OrderNumber",false,false,true));
        entityFieldsMaps.add(createPrechatEntities("chat_email__c","Email",false,false,true));

        return entityFieldsMaps;
    }

    public HashMap<String, Object> createPrechatEntities(String fieldName, String label, boolean doFind, boolean isExactMatch, boolean doCreate) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("fieldName", fieldName);
        item.put("label", label);
        item.put("doFind", doFind);
        item.put("isExactMatch", isExactMatch);
        item.put("doCreate", doCreate);
        return item;
    }

    /**
     * Raw ArrayList arguments are accepted because callers pass untyped empty lists.
     */
    public HashMap<String, Object> createPrechatDetail(String label, String value, ArrayList<?> entityMaps, ArrayList<?> transcriptFields, String displayToAgent, boolean doKnowledgeSearch) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("label", label);
        item.put("value", value);
        item.put("entityMaps", entityMaps);
        item.put("transcriptFields", transcriptFields);
        item.put("displayToAgent", displayToAgent);
        item.put("doKnowledgeSearch", doKnowledgeSearch);
        return item;
    }


    /**
     * Polling needs no body; ack and pc are passed through as query parameters.
     */
    public Observable<Response<ChatMessageResponse>> initMessage(String affinity, String key, int ack, int pc) {
        return mSalesforceApi.initMessage(VERSION, affinity, key, ack, pc);
    }

    public Observable<Response<ResponseBody>> endChat(String affinity, String key, int sequence) {
        HashMap<String, Object> item = new HashMap<>();
        // Always reports the end reason as "client".
        item.put("reason", "client");
        return mSalesforceApi.endChat(VERSION, affinity, sequence, key, item);
    }

    public Observable<Response<ResponseBody>> putChatMessage(String affinity, String key, int sequence, String text) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("text", text);
        return mSalesforceApi.putChatMessage(VERSION, affinity, sequence, key, item);
    }

    public Observable<Response<ResponseBody>> putChatChasitorTyping(String affinity, String key, int sequence) {
        // An empty map is still passed as the body because the interface method requires one.
        HashMap<String, Object> item = new HashMap<>();
        return mSalesforceApi.putChatChasitorTyping(VERSION, affinity, sequence, key, item);
    }

    public Observable<Response<ResponseBody>> putChatChasitorNotTyping(String affinity, String key, int sequence) {
        HashMap<String, Object> item = new HashMap<>();
        return mSalesforceApi.putChatChasitorNotTyping(VERSION, affinity, sequence, key, item);
    }

    public Observable<Response<ResponseBody>> putChatChasitorSneakPeek(String affinity, String key, int sequence, String text) {
        HashMap<String, Object> item = new HashMap<>();
        // Position is always 0, and the caller's current input text is sent alongside it.
        item.put("position", 0);
        item.put("text", text);
        return mSalesforceApi.putChatChasitorSneakPeek(VERSION, affinity, sequence, key, item);
    }

}
