package com.syvoto.crglib.base.BaseAdapter.abslistview;

/**
 * Empty; CommonAdapter uses com.syvoto.crglib.base.BaseAdapter.ViewHolder instead.
 */
class ViewHolder {
}
