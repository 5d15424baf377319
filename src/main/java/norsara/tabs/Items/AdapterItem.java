/*
 * Holds a list of fragments, a list of title strings and a boolean flag, all set in the
 * constructor and replaceable through setters. The lists are stored as passed, not copied, so
 * later changes by the caller show through the getters.
 */
package norsara.tabs.Items;

import androidx.fragment.app.Fragment;

import java.util.List;

public class AdapterItem {

    private List<Fragment> FragmentList;
    private List<String> TitleList;
    private boolean Title;


    public AdapterItem(List<Fragment> fragmentList, List<String> titleList, boolean title) {
        this.FragmentList = fragmentList;
        this.TitleList = titleList;
        this.Title = title;
    }


    public List<Fragment> getFragmentList() {
        return FragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.FragmentList = fragmentList;
    }

    public List<String> getTitleList() {
        return TitleList;
    }

    public void setTitleList(List<String> titleList) {
        this.TitleList = titleList;
    }

    public boolean isTitle() {
        return Title;
    }

    public void setTitle(boolean title) {
        this.Title = title;
    }

}
