/*
 * Represents one team from a participant's point of view. Gson fills the id, team name and member
 * list from JSON. areYouCaptain and myDetails have no @SerializedName, so they stay false and null
 * unless the JSON has keys with those exact names or the setters are called. No method derives
 * either value from members.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalParticipantTeamListModel{


	public boolean isAreYouCaptain() {
		return areYouCaptain;
	}

	public void setAreYouCaptain(boolean areYouCaptain) {
		this.areYouCaptain = areYouCaptain;
	}

	public ChalParticipantTeamMembersModel getMyDetails() {
		return myDetails;
	}

	public void setMyDetails(ChalParticipantTeamMembersModel myDetails) {
		this.myDetails = myDetails;
	}

	public void setMembers(List<ChalParticipantTeamMembersModel> members){
		this.members = members;
	}

	public List<ChalParticipantTeamMembersModel> getMembers(){
		return members;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTeamName(String teamName){
		this.teamName = teamName;
	}

	public String getTeamName(){
		return teamName;
	}

	/**
	 * Private and unannotated, so it defaults to false. Nothing here sets it from the members'
	 * data.
	 */
	private boolean areYouCaptain;

	@SerializedName("members")
	private List<ChalParticipantTeamMembersModel> members;

	/**
	 * Package-private and unannotated, so it is null until setMyDetails is called or a "myDetails"
	 * key is present.
	 */
	ChalParticipantTeamMembersModel myDetails;

	@SerializedName("id")
	private int id;

	@SerializedName("team_name")
	private String teamName;

	/**
	 * Uses the prefix "ChalAdminTeamsListModel{" followed by a comma, and omits areYouCaptain and
	 * myDetails.
	 */
	@Override
 	public String toString(){
		return 
			"ChalAdminTeamsListModel{" + 
					",members = '" + members + '\'' +
					",id = '" + id + '\'' + 
					",team_name = '" + teamName + '\'' + 
			"}";
		}
}
