/*
 * Represents one team in the admin view: Gson fills the id, team name, captain name and captain
 * status, plus a list of ChalAdminTeamMembersModel entries for the members.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalAdminTeamListModel{

	public void setCaptainName(String captainName){
		this.captainName = captainName;
	}

	public String getCaptainName(){
		return captainName;
	}

	public void setCaptainStatus(int captainStatus){
		this.captainStatus = captainStatus;
	}

	public int getCaptainStatus(){
		return captainStatus;
	}

	public void setMembers(List<ChalAdminTeamMembersModel> members){
		this.members = members;
	}

	public List<ChalAdminTeamMembersModel> getMembers(){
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

	@SerializedName("captain_name")
	private String captainName;

	/**
	 * An int status whose meaning is not decoded here. An absent key leaves 0.
	 */
	@SerializedName("captain_status")
	private int captainStatus;

	/**
	 * Null, not empty, when the JSON omits "members"; callers iterating it must check.
	 */
	@SerializedName("members")
	private List<ChalAdminTeamMembersModel> members;

	@SerializedName("id")
	private int id;

	@SerializedName("team_name")
	private String teamName;

	/**
	 * Uses the prefix "ChalAdminTeamsListModel{" and prints members through each entry's own
	 * toString.
	 */
	@Override
 	public String toString(){
		return 
			"ChalAdminTeamsListModel{" + 
			"captain_name = '" + captainName + '\'' + 
			",captain_status = '" + captainStatus + '\'' + 
			",members = '" + members + '\'' + 
			",id = '" + id + '\'' + 
			",team_name = '" + teamName + '\'' + 
			"}";
		}
}
