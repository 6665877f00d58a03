/*
 * Builds a fixed help screen of four expandable questions and binds it to an ExpandableListView.
 * setViews fills two parallel lists and then hands both to HelpAdapter. The first holds the group
 * titles, and the second holds one ArrayList of QuestionModel rows per title.
 */
package com.quavevo.togenitapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.quavevo.togenitapp.R;
import com.quavevo.togenitapp.adapter.HelpAdapter;
import com.quavevo.togenitapp.model.QuestionModel;

import java.util.ArrayList;

public class HelpFragment extends Fragment {

    ExpandableListView lstQuestions;
    View view;

    /*----------------------------------
    -------------- HELP FRAGMENT --------------
    --------------------*/
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.help_fragment, container, false);
        setViews();
        return view;
    }

    /*-------------------------------
    ------------SET THE VIEWS -------
    -----------*/
    private void setViews() {
        lstQuestions = view.findViewById(R.id.lstQuestions);

        // list and listChild are matched by index: the title at index i shows the rows at index i
        // of listChild. Each title must therefore be added together with its child list, and in
        // the same order.
        ArrayList<String> list = new ArrayList<>();
        // Typed as a list of Object, so the compiler accepts any element here; keeping every entry
        // an ArrayList of QuestionModel is left to this method.
        ArrayList<Object> listChild = new ArrayList<>();

        //----------- ITEM-1 -------//
        list.add("How do I scan a ticket ?");
        ArrayList<QuestionModel> arrayList = new ArrayList<>();
        QuestionModel questionModel = new QuestionModel();
        // Child rows carry answer text through setQuestion. This unnumbered lead-in becomes the
        // first child, so group one shows four rows while groups two, three and four show three
        // each.
        questionModel.setQuestion("Scanning is very easy. You just need to:");
        arrayList.add(questionModel);

        QuestionModel questionModel1 = new QuestionModel();
        questionModel1.setQuestion("1) Open the \"Scan Tickets Section\"");
        arrayList.add(questionModel1);

        QuestionModel questionModel2 = new QuestionModel();
        questionModel2.setQuestion("2) Select the appropriate event");
        arrayList.add(questionModel2);

        QuestionModel questionModel3 = new QuestionModel();
        questionModel3.setQuestion("3) Tap to scan tickets");
        arrayList.add(questionModel3);

        listChild.add(arrayList);

        //-----------------ITEM-2 ---------------//
        list.add("How do I scan offline ?");
        ArrayList<QuestionModel> arrayList1 = new ArrayList<>();

        QuestionModel questionModel4 = new QuestionModel();
        questionModel4.setQuestion("1) Login to your account (you need to have an internet connection to login)");
        arrayList1.add(questionModel4);

        QuestionModel questionModel5 = new QuestionModel();
        // This text points at steps 1 to 3 of the first item, so reordering or renumbering that
        // item means editing this line too.
        questionModel5.setQuestion("2) Follow the exact same steps as for scanning a ticket (steps 1 to 3 above)");
        arrayList1.add(questionModel5);

        QuestionModel questionModel6 = new QuestionModel();
        questionModel6.setQuestion("3) Once you have an internet connection, synchronize your scans with the server");
        arrayList1.add(questionModel6);

        listChild.add(arrayList1);

        //----------- ITEM-3 -------//
        list.add("How do I Synchronize with the server ?");
        // Group three has the same shape as group one: an unnumbered lead-in row followed by
        // numbered steps.
        ArrayList<QuestionModel> arrayList2 = new ArrayList<>();
        QuestionModel questionModel7 = new QuestionModel();
        questionModel7.setQuestion("In order to Synchronize you need to:");
        arrayList2.add(questionModel7);

        QuestionModel questionModel8 = new QuestionModel();
        questionModel8.setQuestion("1) Open the \"Offline Scanning\" section");
        arrayList2.add(questionModel8);

        QuestionModel questionModel9 = new QuestionModel();
        questionModel9.setQuestion("2) Press Synchronize with Live Server");
        arrayList2.add(questionModel9);

        listChild.add(arrayList2);

        //----------- ITEM-4 -------//
        list.add("Can many devices scan tickets for the same event and at the same time ?");
        // Group four has no lead-in row; all three of its rows are plain sentences without step
        // numbers.
        ArrayList<QuestionModel> arrayList3 = new ArrayList<>();
        QuestionModel questionModel10 = new QuestionModel();
        questionModel10.setQuestion("Yes it is possible. Each device will need to be logged-in using the Organizer's credentials. Each user will follow the normal scanning procedure.");
        arrayList3.add(questionModel10);

        QuestionModel questionModel11 = new QuestionModel();
        questionModel11.setQuestion("If there is internet, scans will synchronize in real time with the server and it will be possible to detect duplicated tickets.");
        arrayList3.add(questionModel11);

        QuestionModel questionModel12 = new QuestionModel();
        questionModel12.setQuestion("If there is no internet, then it will be difficult for the different devices to keep track of duplicates unless each device user can synchronize with the live server.");
        arrayList3.add(questionModel12);

        listChild.add(arrayList3);

        // The lists are rebuilt each time onCreateView runs, so changes to the text need no stored
        // state and appear on the next view creation.
        HelpAdapter helpAdapter = new HelpAdapter(getActivity(), 0, list, listChild);
        lstQuestions.setAdapter(helpAdapter);

    }
}
