/*
 * Callback for choosing a unit, as an IsParentOfItem or an ID, or a deck, plain or class-wise.
 */
package in.telnodor.faculty_app.interfaces;

import in.telnodor.faculty_app.model.subjecttreeResponse.IsParentOfItem;

public interface UnitSelectionListner {

    void onUnitSelected(IsParentOfItem isParentOfItem);

    void onUnitIDSelected(int unitId);

    void onDeckSelected(Object deck);

    void onClassWiseDeckSelected(Object classwiseDeck);
}
