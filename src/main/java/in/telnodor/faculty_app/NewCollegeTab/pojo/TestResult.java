/*
 * Gson model for a test's result summary: answered and unanswered counts as ints, plus several
 * percentages and an understanding level as floats. Each value keeps its default of 0 when its key
 * is missing, so an empty result reads as all zeros.
 */
package in.telnodor.faculty_app.NewCollegeTab.pojo;

import com.google.gson.annotations.SerializedName;

public class TestResult{

	@SerializedName("answered")
	private int answered;

	@SerializedName("unanswered")
	private int unanswered;

	/**
	 * Floats, so a JSON value such as 33.3 keeps its fraction instead of being truncated.
	 */
	@SerializedName("percentage_below_average")
	private float percentageBelowAverage;

	@SerializedName("percentage_very_good")
	private float percentageVeryGood;

	@SerializedName("percentage_average")
	private float percentageAverage;

	@SerializedName("understanding_level")
	private float understandingLevel;

	@SerializedName("percentage_good")
	private float percentageGood;

	public void setAnswered(int answered){
		this.answered = answered;
	}

	public int getAnswered(){
		return answered;
	}

	public void setUnanswered(int unanswered){
		this.unanswered = unanswered;
	}

	public int getUnanswered(){
		return unanswered;
	}

	/**
	 * Takes an int, which is widened to float on assignment, so this setter cannot store a
	 * fractional value such as 12.5; Gson sets the field directly and is unaffected.
	 */
	public void setPercentageBelowAverage(int percentageBelowAverage){
		this.percentageBelowAverage = percentageBelowAverage;
	}

	public float getPercentageBelowAverage(){
		return percentageBelowAverage;
	}

	public void setPercentageVeryGood(float percentageVeryGood){
		this.percentageVeryGood = percentageVeryGood;
	}

	public float getPercentageVeryGood(){
		return percentageVeryGood;
	}

	public void setPercentageAverage(float percentageAverage){
		this.percentageAverage = percentageAverage;
	}

	public float getPercentageAverage(){
		return percentageAverage;
	}

	public void setUnderstandingLevel(float understandingLevel){
		this.understandingLevel = understandingLevel;
	}

	/**
	 * Returned as stored; this class does not check that it lies in any range.
	 */
	public float getUnderstandingLevel(){
		return understandingLevel;
	}

	public void setPercentageGood(float percentageGood){
		this.percentageGood = percentageGood;
	}

	public float getPercentageGood(){
		return percentageGood;
	}

}
