package in.telnodor.faculty_app.model.unitResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A unit's learning content: its documents and its flash-card decks.
 */
public class Response {

	@SerializedName("content")
	private List<ContentItem> content;

	@SerializedName("decks")
	private List<DecksItem> decks;

	public List<ContentItem> getContent() {
		return content;
	}

	public List<DecksItem> getDecks() {
		return decks;
	}
}
