/*
 * Feeds an expandable help list. The questions list gives one group for each entry, and the
 * answers entry at the same index holds that group's children as an ArrayList of QuestionModel.
 * Group counts come from questions and child counts from answers, so answers needs at least as
 * many entries as questions. Rows are plain text, and children cannot be selected.
 */
package com.quavevo.togenitapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quavevo.togenitapp.R;
import com.quavevo.togenitapp.model.QuestionModel;

import java.util.ArrayList;

/**
 * Help questions as groups, each opening its answer lines; every child entry is an
 * ArrayList of QuestionModel.
 */
public class HelpAdapter extends BaseExpandableListAdapter {

    Context context;
    ArrayList<String> questions;
    /**
     * Held untyped; getAnswers casts each entry, so an entry that is not an ArrayList only throws
     * when its group is read.
     */
    ArrayList<Object> answers;

    public HelpAdapter(Context context, int resource, ArrayList<String> questions, ArrayList<Object> answers) {
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<QuestionModel> getAnswers(int groupPosition) {
        return (ArrayList<QuestionModel>) answers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getAnswers(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getAnswers(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; each one is unique only when paired with its group's id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.help_group_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtQuestion)).setText(questions.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.help_child_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtAnswer))
                .setText(getAnswers(groupPosition).get(childPosition).getQuestion());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are read-only text, so taps on them are not delivered as child clicks.
        return false;
    }
}
