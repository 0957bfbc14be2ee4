package clicks

/**
 * The chat user detail page's listener of code 13 under the name that page imports: the dispatcher
 * ui.click.ActionClickListener, whose case 13 is that page's (the block confirmation).
 */
typealias ClickActionListener = ui.click.ActionClickListener
