/*
 * Holds one chat group as Gson fills it from JSON. Getters serve callers, and two setters let the
 * join-audit flag and the alias change locally. Some fields are public and are also reached
 * through getters.
 */
package app.group.data;

import com.google.gson.annotations.SerializedName;

/**
 * A chat group as the member who asks sees it (v1/im/chat_group/detail and the group lists).
 */
public class GroupDetail {
    /**
     * Strings start empty, so a key missing from the JSON reads as "", but an explicit JSON null
     * still sets null.
     */
    @SerializedName("id")
    private String id = "";
    @SerializedName("group_name")
    public String groupName = "";
    @SerializedName("group_avatar")
    private String groupAvatar = "";
    @SerializedName("group_code")
    private String groupCode = "";
    @SerializedName("group_type")
    private int groupType;
    @SerializedName("is_owner")
    private int ownerFlag;
    @SerializedName("group_notice")
    public String groupNotice = "";
    @SerializedName("is_join_audit")
    public int isJoinAudit;
    @SerializedName("remark")
    private String remark = "";
    @SerializedName("group_alias")
    public String groupAlias = "";
    @SerializedName("nickname")
    public String nickname = "";
    @SerializedName("group_num")
    private int memberCount;

    public String getId() { return id; }

    public String getName() { return groupName; }

    public String getAvatar() { return groupAvatar; }

    public String getGroupCode() { return groupCode; }

    public int getGroupType() { return groupType; }

    public int getOwnerFlag() { return ownerFlag; }

    /**
     * Only 1 counts as owner. A missing key (0) or any other number reads as not owner.
     */
    public boolean isOwner() { return ownerFlag == 1; }

    /**
     * Both audit getters return is_join_audit, so setJoinAudit changes what each returns.
     */
    public int getAuditType() { return isJoinAudit; }

    public int getJoinAudit() { return isJoinAudit; }

    public void setJoinAudit(int joinAudit) { isJoinAudit = joinAudit; }

    public String getNotice() { return groupNotice; }

    public String getRemark() { return remark; }

    public String getAlias() { return groupAlias; }

    public int getMemberCount() { return memberCount; }

    public void setAlias(String alias) { groupAlias = alias; }
}
