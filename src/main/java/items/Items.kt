package items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import data.SectionData

/** One item of a list: its title and an optional second line. */
data class ItemModel(val title: String, val subtitle: String? = null)

/** The items a list shows. */
data class ListModel(val items: List<ItemModel>)

/** The items under one section header. */
data class SectionModel(val items: List<ItemModel>)

/** An item drawn as a title over its second line. */
class ItemView {
    fun Content(model: ItemModel, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(model.title, style = MaterialTheme.typography.body1)
            model.subtitle?.let { Text(it, style = MaterialTheme.typography.body2) }
        }
    }
}

/** An item drawn on one line: title, then its second line. */
class ItemRow {
    fun Content(model: ItemModel, composer: Composer, changed: Int) = composer.runComposable {
        Row {
            Text(model.title)
            model.subtitle?.let {
                Spacer(Modifier.width(8.dp))
                Text(it, style = MaterialTheme.typography.body2)
            }
        }
    }
}

/** An item drawn as a card. */
class ItemCard {
    fun Content(model: ItemModel, composer: Composer, changed: Int) = composer.runComposable {
        Card {
            Column(Modifier.padding(16.dp)) {
                Text(model.title, style = MaterialTheme.typography.subtitle1)
                model.subtitle?.let { Text(it, style = MaterialTheme.typography.body2) }
            }
        }
    }
}

/** A list: each item as an ItemView. */
class ItemList {
    fun Content(model: ListModel, composer: Composer, changed: Int) = composer.runComposable {
        Column { for (item in model.items) ItemView().Content(item, currentComposer, 0) }
    }
}

/** Sections of a list: a header, then its items in rows. */
object Sections {
    @JvmStatic
    fun Section(data: SectionData, model: SectionModel, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(data.title, style = MaterialTheme.typography.h6)
            for (item in model.items) ItemRow().Content(item, currentComposer, 0)
        }
    }
}
